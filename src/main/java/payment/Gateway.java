/*
 * Wraps a gateway name string as an immutable Parcelable. Equality, hashing and toString depend
 * only on that string, and parcelling writes just the string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import companions.Companion;

public final class Gateway implements Parcelable {

  public static final Companion companion = new Companion(null, 27);
  public static final Parcelable.Creator<Gateway> CREATOR = new com.google.android.material.datepicker.ParcelCreator(16);

  public final String value;

  @Override
  public boolean equals(Object o) {
    String value = this.value;
    return o instanceof Gateway && aa.KotlinRuntime.areEqual(value, ((Gateway) o).value);
  }

  public Gateway(String value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() {
    // A null value makes this throw, because the constructor accepts null without a check.
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    return "Gateway(value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // A single string is the whole parcel form, so reading it back must take one string.
    out.writeString(this.value);
  }

}
