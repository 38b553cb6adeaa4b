/*
 * Parcelable payment request that ties an order to a list of PaymentMethodParams, a currency and a
 * country. Writing recurses into the order and into each params entry.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PaymentRequest implements Parcelable {

  public static final Parcelable.Creator<PaymentRequest> CREATOR = new com.google.android.material.datepicker.ParcelCreator(21);

  public final Order order;
  public final List items;
  public final Currency currency;
  public final Country country;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // The order is written first with no presence flag; the constructor guarantees it is non-null.
    this.order.writeToParcel(out, flags);
    // items is not checked in the constructor, but here a null list throws, since its size is read
    // without a flag.
    List items = this.items;
    out.writeInt(items.size());
    for (PaymentMethodParams params : (List<PaymentMethodParams>) items) {
      params.writeToParcel(out, flags);
    }

    // Currency and country go out by constant name, for example RUB and RU, not through
    // Country.toString, which would give ru.
    out.writeString(this.currency.name());
    out.writeString(this.country.name());
  }

  public PaymentRequest(Order order, List items, Currency currencyCode, Country countryCode) {
    super();
    aa.KotlinRuntime.checkNotNullParameter(order, "order");
    aa.KotlinRuntime.checkNotNullParameter(currencyCode, "currencyCode");
    aa.KotlinRuntime.checkNotNullParameter(countryCode, "countryCode");
    this.order = order;
    this.items = items;
    this.currency = currencyCode;
    this.country = countryCode;
  }
}
