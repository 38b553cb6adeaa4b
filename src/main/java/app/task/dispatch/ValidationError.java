/*
 * An error result wrapping one non-null ValidationCode. equals compares details with ==, hashCode
 * uses its hash, and parcelling writes only its name().
 */
package app.task.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.ParcelCreator;

import payment.ValidationCode;
import text.Strings;
import util.Checks;

public final class ValidationError implements PayResult {
    public static final Parcelable.Creator<ValidationError> CREATOR = new ParcelCreator(10);
    public final ValidationCode details;

    public ValidationError(ValidationCode details) {
        // Non-null details keeps hashCode and writeToParcel from dereferencing null.
        Checks.checkNotNull(details, "details");
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ValidationError)) {
            return false;
        }
        ValidationError other = (ValidationError) object;
        return this.details == other.details;
    }

    @Override
    public int hashCode() {
        return this.details.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as Validation(details=InvalidAmount).
        return Strings.builder("Validation(details=").append(this.details).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        // The constant's name is the only field written, so the parcel holds a single string.
        out.writeString(this.details.name());
    }
}
