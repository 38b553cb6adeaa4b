// Stand-in for a library internal (a value tagged by an int kind) that PageSummary's static initializer
// reads; only the members used. Kind 13 given no value holds a new empty list. As the navigation library's
// side-menu options (drawers.DrawerStates), first holds the left side and second the right.
package holder;

public class SlotPair {

    public final int kind;

    public final Object first;

    public final Object second;

    public SlotPair(int kind, Object second) {
        this.kind = kind;
        this.first = null;
        this.second = second == null && kind == 13 ? new java.util.ArrayList<>() : second;
    }

    public SlotPair(Object first, Object second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }
}
