// Stand-in for the navigation library's fraction option: a double, or nothing when unset.
package values;

public class DecimalValue {
    public final Double value;

    public DecimalValue(Double value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
