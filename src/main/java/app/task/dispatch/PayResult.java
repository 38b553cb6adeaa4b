/*
 * Parcelable result type implemented here by InternalError and ValidationError.
 */
package app.task.dispatch;

public interface PayResult
extends PayResultParcel {
}
