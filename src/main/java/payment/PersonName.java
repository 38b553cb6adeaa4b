/*
 * Parcelable personal name with first, middle and last parts.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class PersonName implements Parcelable {

  public static final Parcelable.Creator<PersonName> CREATOR = new com.google.android.material.datepicker.ParcelCreator(18);

  public final String first;
  public final String middle;
  public final String last;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // Three strings in the fixed order first, middle, last, with no presence flags;
    // Parcel.writeString accepts null.
    out.writeString(this.first);
    out.writeString(this.middle);
    out.writeString(this.last);
  }

  public PersonName(String first, String middle, String last) {
    this.first = first;
    this.middle = middle;
    this.last = last;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
