/*
 * Wraps a payment token string as an immutable Parcelable. Equality and hashing follow the string,
 * and parcelling writes only the string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class Token implements Parcelable {

  public static final Parcelable.Creator<Token> CREATOR = new com.google.android.material.datepicker.ParcelCreator(27);

  public final String value;

  public Token(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns the raw string itself, with no Token(...) wrapper, unlike the sibling value classes.
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Token && aa.KotlinRuntime.areEqual(value, ((Token)o).value);
  }

  @Override
  public int hashCode() {
    // Throws if value is null, because the constructor accepts null.
    return value.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    out.writeString(value);
  }

}
