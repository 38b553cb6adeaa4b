// Stand-in for the navigation library's unset boolean option (also the default target that MultiTypeHandler's
// int constructor creates).
package values;

public class EmptyBooleanValue extends BooleanValue {
    public EmptyBooleanValue() {
        super(null);
    }
}
