/*
 * An immutable pair set once in the constructor; value is typed Object, so readers must check its
 * type.
 */
package handling;

/**
 * A login result (a token, or a failure) and whether it is to be reported.
 */
public final class HandledResult {

    public final Object value;
    public final boolean shouldReport;

    public HandledResult(Object value, boolean shouldReport) {
        this.value = value;
        this.shouldReport = shouldReport;
    }
}
