// Stand-in for a navigation library's side-menu options (left and right drawer, options.SideOptions each) that
// PayButtonBinder's side-menu cases read as left/right and DrawerController as the SlotPair's first/second.
package drawers;

import holder.SlotPair;
import options.SideOptions;

public final class DrawerStates extends SlotPair {

    /** Options of the left drawer. */
    public final Object left;

    /** Options of the right drawer. */
    public final Object right;

    public DrawerStates(Object left, Object right) {
        super(left, right);
        this.left = left;
        this.right = right;
    }

    /** Both sides unset. */
    public DrawerStates() {
        this(new SideOptions(), new SideOptions());
    }

    /** Each side's set options of other over this one's. */
    public DrawerStates mergeWith(DrawerStates other) {
        return new DrawerStates(((SideOptions) left).mergeWith((SideOptions) other.left),
                ((SideOptions) right).mergeWith((SideOptions) other.right));
    }
}
