// Stand-in for the navigation library's number option: a value or undefined (null).
package params;

public class IntParam {
    public final Integer value;

    public IntParam(Integer value) {
        this.value = value;
    }

    public Object getOrDefault(Object defaultValue) {
        return value != null ? value : defaultValue;
    }
}
