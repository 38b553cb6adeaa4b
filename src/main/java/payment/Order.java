/*
 * Parcelable order made of an id key, an order id, an optional description and an optional item
 * list. The one-argument constructor fixes the key to ORDER_ID and leaves description and items
 * null.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class Order implements Parcelable {

  public static final Parcelable.Creator<Order> CREATOR = new com.google.android.material.datepicker.ParcelCreator(20);

  public final String idKey;
  public final String orderId;
  public final String description;
  public final List items;

  public Order(String orderId) {
    this.idKey = "ORDER_ID";
    this.orderId = orderId;
    this.description = null;
    this.items = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // The key, order id and description are written as plain strings with no presence flags.
    out.writeString(this.idKey);
    String orderId = this.orderId;
    out.writeString(orderId);
    out.writeString(this.description);
    List items = this.items;
    // A null list writes only a 0 flag. Otherwise it writes a 1 flag, the count, and then each
    // OrderItem in order, so every element must be an OrderItem.
    if (items == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(items.size());
      for (OrderItem item : (List<OrderItem>) items) {
        item.writeToParcel(out, flags);
      }
    }

  }

  public Order(String idKey, String orderId, String description, List items) {
    super();
    this.idKey = idKey;
    this.orderId = orderId;
    this.description = description;
    this.items = items;
  }

}
