/*
 * Wraps a gateway-side merchant identifier string as an immutable Parcelable. Equality, hashing
 * and parcelling use only the string.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import companions.Companion;

public final class GatewayMerchantId implements Parcelable {

  public static final Companion companion = new Companion(null, 28);
  public static final Parcelable.Creator<GatewayMerchantId> CREATOR = new com.google.android.material.datepicker.ParcelCreator(17);

  public final String value;

  @Override
  public boolean equals(Object o) {
    String value = this.value;
    return o instanceof GatewayMerchantId && aa.KotlinRuntime.areEqual(value, ((GatewayMerchantId) o).value);
  }

  public GatewayMerchantId(String value) {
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
    // The label reads GatewayMerchantID, with ID in capitals, not the class name.
    return "GatewayMerchantID(value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // Writes only the string, so reading it back must take exactly one string.
    out.writeString(this.value);
  }

}
