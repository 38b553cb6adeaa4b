// Stand-in for the navigation library's show/hide animation of one element (top bar, bottom tabs, fab): its
// enter and exit animations, each unset (null) until given. The int is Kotlin's default-argument mask: a set bit
// leaves that argument at its default (unset).
package app.core;

public class ElementStyle {
    public Object enter;
    public Object exit;

    public ElementStyle(Object enter, Object exit, int defaults) {
        this.enter = (defaults & 1) != 0 ? null : enter;
        this.exit = (defaults & 2) != 0 ? null : exit;
    }

    /** Takes each animation that other has set. */
    public void mergeStyle(ElementStyle other) {
        if (other.enter != null) {
            enter = other.enter;
        }
        if (other.exit != null) {
            exit = other.exit;
        }
    }
}
