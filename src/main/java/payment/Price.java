/*
 * Parcelable price: an int amount and a currency string, written in that order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class Price implements Parcelable {

  public static final Parcelable.Creator<Price> CREATOR = new com.google.android.material.datepicker.ParcelCreator(24);

  public final int amount;

  public final String currency;

  public Price(int amount, String currency) {
    this.amount = amount;
    this.currency = currency;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // The amount is written as a plain int, so a reader must take the int before the currency
    // string.
    out.writeInt(this.amount);
    out.writeString(this.currency);
  }
}
