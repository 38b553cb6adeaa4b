// Stand-in for the navigation library's number option: an int, or nothing when unset.
package values;

public class NumberValue {
    public final Integer value;

    public NumberValue(Integer value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
