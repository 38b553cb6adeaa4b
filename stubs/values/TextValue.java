// Stand-in for the navigation library's text option: a string, or nothing when unset.
package values;

public class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean isSet() {
        return value != null;
    }

    public String get() {
        return value;
    }
}
