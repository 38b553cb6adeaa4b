// Stand-in for the navigation library's unset number option.
package values;

public class EmptyNumberValue extends NumberValue {
    public EmptyNumberValue() {
        super(null);
    }
}
