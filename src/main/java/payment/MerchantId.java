/*
 * Wraps a merchant identifier string as an immutable Parcelable. Unlike several sibling value
 * classes it has no companion. Equality, hashing and parcelling use only the string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class MerchantId implements Parcelable {

  public static final Parcelable.Creator<MerchantId> CREATOR = new com.google.android.material.datepicker.ParcelCreator(19);

  public final String value;

  @Override
  public boolean equals(Object o) {
    String value = this.value;
    return o instanceof MerchantId && aa.KotlinRuntime.areEqual(value, ((MerchantId) o).value);
  }

  public MerchantId(String value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Throws if value is null, because the constructor accepts null.
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    return "MerchantId(value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    out.writeString(this.value);
  }
}
