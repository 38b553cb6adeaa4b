// Stand-in for the navigation library's boolean option: true, false, or nothing when unset.
package values;

public class BooleanValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(value);
    }

    /** The value, or fallback when unset. */
    public Object get(Boolean fallback) {
        return value != null ? value : fallback;
    }
}
