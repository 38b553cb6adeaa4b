/*
 * Wraps one string as an immutable Parcelable value. Equality, hashing and toString come only from
 * that string, and parcelling writes only the string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import companions.Companion;

public final class Amount implements Parcelable {

  public static final Companion companion = new Companion(null, 20);
  public static final Parcelable.Creator<Amount> CREATOR = new com.google.android.material.datepicker.ParcelCreator(12);

  public final String value;

  @Override
  public boolean equals(Object o) {
    String value = this.value;
    return o instanceof Amount && aa.KotlinRuntime.areEqual(value, ((Amount) o).value);
  }

  public Amount(final String value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException if value is null, because the constructor does not reject null;
    // equal instances get the string's hash.
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "Amount(value=" + value + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // Only the string is written, so reading this back must consume exactly one string.
    out.writeString(this.value);
  }
}
