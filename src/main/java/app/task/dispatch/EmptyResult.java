/*
 * A result with no fields that parcels as the single int 1. EMPTY is the shared instance, and
 * CREATOR is its Parcelable.Creator.
 */
package app.task.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.ParcelCreator;

import util.Checks;

public final class EmptyResult implements PayResultParcel {
    public static final EmptyResult EMPTY;
    public static final Parcelable.Creator<EmptyResult> CREATOR;

    static {
        EMPTY = new EmptyResult();
        CREATOR = new ParcelCreator(8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        // Nothing else is written, since there is no state to carry.
        out.writeInt(1);
    }
}
