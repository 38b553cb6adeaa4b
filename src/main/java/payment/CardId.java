/*
 * Wraps a card identifier string as a Parcelable, and doubles as a CardBindingResult so it can
 * stand for the outcome of binding a card. Equality, hashing and parcelling use only the string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import companions.Companion;

public final class CardId implements Parcelable, payments.CardBindingResult {

  public static final Companion companion = new Companion(null, 24);
  public static final Parcelable.Creator<CardId> CREATOR = new com.google.android.material.datepicker.ParcelCreator(14);

  public final String value;

  @Override
  public boolean equals(Object o) {
    String value = this.value;
    return o instanceof CardId && aa.KotlinRuntime.areEqual(value, ((CardId) o).value);
  }

  public CardId(String value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    // The label reads CardID, not the class name CardId.
    return "CardID(value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    out.writeString(this.value);
  }

}
