/*
 * Wraps an order identifier string as an immutable Parcelable. Equality, hashing and parcelling
 * depend only on that string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderId implements Parcelable {

  public static final Parcelable.Creator<OrderId> CREATOR = new com.google.android.material.datepicker.ParcelCreator(22);

  public final String value;

  @Override
  public boolean equals(Object o) {
    String value = this.value;
    return o instanceof OrderId && aa.KotlinRuntime.areEqual(value, ((OrderId) o).value);
  }

  public OrderId(String value) {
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
    // The label reads OrderID, not the class name OrderId.
    return "OrderID(value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // A single string is the whole parcel form.
    out.writeString(this.value);
  }

}
