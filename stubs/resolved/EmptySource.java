// Stand-in for a kotlin-reflect internal (the source element of a declaration that has none) that
// CardBindingLambda's case 11 passes; only the single instance.
package resolved;

public final class EmptySource {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }
}
