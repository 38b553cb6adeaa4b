/*
 * An error result carrying one non-null message string. Equality, hashCode and the
 * Internal(message=...) text all derive from that message alone, and parcelling writes only the
 * message.
 */
package app.task.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.ParcelCreator;

import text.Strings;
import util.Checks;

public final class InternalError implements PayResult {
    public static final Parcelable.Creator<InternalError> CREATOR = new ParcelCreator(9);
    public final String message;

    public InternalError(String message) {
        // Rejecting null here lets hashCode call message.hashCode() without its own null check.
        Checks.checkNotNull(message, "message");
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof InternalError)) {
            return false;
        }
        InternalError other = (InternalError) object;
        if (!Checks.areEqual(this.message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return Strings.close(Strings.builder("Internal(message="), this.message, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        // The message is the only field written, so the parcel holds exactly one string.
        out.writeString(this.message);
    }
}
