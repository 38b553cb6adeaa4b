/*
 * Parcelable card chosen for payment: a token, an int card type, a description and an optional
 * brand, written in that order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentCard implements Parcelable {
  public static final Parcelable.Creator<PaymentCard> CREATOR = new com.google.android.material.datepicker.ParcelCreator(25);
  public final Token token;
  public final int cardType;
  public final String description;
  public final CardBrand brand;

  public PaymentCard(Token token, int cardType, String description, CardBrand brand) {
    this.token = token;
    this.cardType = cardType;
    this.description = description;
    this.brand = brand;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // The token is written first with no presence flag, so token must not be null.
    this.token.writeToParcel(out, flags);
    com.google.android.gms.common.data.EnumNames.paymentMethodName(this.cardType);
    out.writeString("Card");
    out.writeString(this.description);
    CardBrand brand = this.brand;
    // A null brand writes only a 0 flag. Otherwise it writes a 1 flag and the enum constant name,
    // for example Visa.
    if (brand == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(brand.name());
    }

  }
}
