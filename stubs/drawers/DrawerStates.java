// Stand-in for a navigation library's side-menu options (left and right drawer) that PayButtonBinder's
// side-menu cases read; only the members called.
package drawers;

public final class DrawerStates {

    /** Options of the left drawer. */
    public final Object left;

    /** Options of the right drawer. */
    public final Object right;

    public DrawerStates(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
}
