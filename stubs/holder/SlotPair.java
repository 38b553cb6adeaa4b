// Stand-in for a library internal (a value tagged by an int kind) that PageSummary's static initializer
// reads; only the members used. Kind 13 given no value holds a new empty list.
package holder;

public final class SlotPair {

    public final int kind;

    public final Object second;

    public SlotPair(int kind, Object second) {
        this.kind = kind;
        this.second = second == null && kind == 13 ? new java.util.ArrayList<>() : second;
    }
}
