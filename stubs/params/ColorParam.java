// Stand-in for the navigation library's colour option: a colour or undefined (null).
package params;

public class ColorParam {
    public final Integer value;

    public ColorParam(Integer value) {
        this.value = value;
    }

    public Integer get(Integer defaultValue) {
        return value != null ? value : defaultValue;
    }
}
