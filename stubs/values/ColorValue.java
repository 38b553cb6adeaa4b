// Stand-in for the navigation library's colour option: an ARGB colour, or nothing when unset.
package values;

public class ColorValue {
    public final Integer value;

    public ColorValue(Integer value) {
        this.value = value;
    }

    public boolean hasColor() {
        return value != null;
    }

    public boolean hasValue() {
        return value != null;
    }

    public int getValue() {
        return value;
    }

    public Integer getOrDefault(int fallback) {
        return value != null ? value : fallback;
    }
}
