// Stand-in for the navigation library's unset fraction option.
package values;

public class EmptyDecimalValue extends DecimalValue {
    public EmptyDecimalValue() {
        super(null);
    }
}
