// Stand-in for a jsoup-style HTML parser internal (parser settings) that a PayButtonBinder constructor
// reads; only the member called.
package parsing;

public final class ParseSettings {

    public static final ParseSettings defaults = new ParseSettings();

    private ParseSettings() {
    }
}
