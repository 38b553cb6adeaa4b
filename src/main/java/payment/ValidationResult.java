/*
 * Parcelable holder for one ValidationCode, which must be non-null. It is parcelled as the code's
 * constant name.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValidationResult implements Parcelable {

  public static final Parcelable.Creator<ValidationResult> CREATOR = new com.google.android.material.datepicker.ParcelCreator(15);

  public final ValidationCode code;

  public ValidationResult(ValidationCode code) {
    super();
    aa.KotlinRuntime.checkNotNullParameter(code, "code");
    this.code = code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // Writes the enum name, for example AmountMismatch, so reading it back depends on the constant
    // names staying the same.
    out.writeString(this.code.name());
  }
}
