/*
 * Pairs an ErrorSource with an int error code as a ResultItem; both fields are fixed after
 * construction.
 */
package jallerix;

import base.ResultItem;
import source.ErrorSource;

public final class ErrorResult implements ResultItem {
    public final ErrorSource source;
    public final int errorCode;

    public ErrorResult(ErrorSource errorSource, int errorCode) {
        this.errorCode = errorCode;
        this.source = errorSource;
    }
}
