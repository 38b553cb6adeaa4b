// Stand-in for a kotlin-reflect internal (a string constant given as an annotation argument) that
// MiscUtils.extractParameterName reads; only the members called.
package constants;

public final class StringConstValue {
    private final String value;

    public StringConstValue(String value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
