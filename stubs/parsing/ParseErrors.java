// Stand-in for a jsoup-style HTML parser internal (the list of parse errors) that a PayButtonBinder
// constructor creates; only the constructor called.
package parsing;

public final class ParseErrors {
}
