// Stand-in for a three-slot holder that PayButtonBinder's library cases read: a navigation library's side-menu
// options (open, animate, enabled) and kotlin-reflect's resolver context; only the members called.
package holders;

public final class ValueTriple {

    public final Object first;

    public final Object second;

    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
