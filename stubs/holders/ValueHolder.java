// Stand-in for the navigation library's animation option group that ComponentStyle keeps (built with its
// defaults, as `new ValueHolder(14)` does); value is its enabled option, unset at first.
package holders;

import values.EmptyBooleanValue;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
        this.value = new EmptyBooleanValue();
    }
}
