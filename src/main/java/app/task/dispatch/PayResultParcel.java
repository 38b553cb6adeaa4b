/*
 * Parcelable base type; PayResult, EmptyResult and SuccessResult all build on it.
 */
package app.task.dispatch;

import android.os.Parcelable;

public interface PayResultParcel
extends Parcelable {
}
