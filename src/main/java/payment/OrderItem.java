/*
 * Parcelable line of an order: a product id, a description, an int type and an optional Price,
 * written in that order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderItem implements Parcelable {

  public static final Parcelable.Creator<OrderItem> CREATOR = new com.google.android.material.datepicker.ParcelCreator(23);

  public final String productId;
  public final String description;
  public final int type;
  public final Price price;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    out.writeString(this.productId);
    String description = this.description;
    out.writeString(description);
    int type = this.type;
    // A type of 0 means no type is set.
    if (type == 0) {
      out.writeInt(0);
    } else {
      // A nonzero type is written after the 1 flag as its name from amountTypeName, not as the
      // int.
      out.writeInt(1);
      out.writeString(com.google.android.gms.common.data.EnumNames.amountTypeName(type));
    }

    Price price = this.price;
    // A null price writes only a 0 flag. Otherwise it writes a 1 flag and then the price's own
    // amount and currency.
    if (price == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      price.writeToParcel(out, flags);
    }

  }

  public OrderItem(String productId, String description, int type, Price price) {
    this.productId = productId;
    this.description = description;
    this.type = type;
    this.price = price;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
