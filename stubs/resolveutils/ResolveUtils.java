// Stand-in for a kotlin-reflect internal (a resolve setting) that PayButtonBinder's nullability case reads
// and discards; only the member called.
package resolveutils;

public final class ResolveUtils {

    public static final boolean defaultFlag = false;

    private ResolveUtils() {
    }
}
