// Stand-in for the navigation library's unset text option.
package values;

public class EmptyTextValue extends TextValue {
    public EmptyTextValue() {
        super(null);
    }
}
