// Stand-in for the navigation library's unset colour option.
package values;

public class EmptyColorValue extends ColorValue {
    public EmptyColorValue() {
        super(null);
    }
}
