/*
 * Parcelable card payment settings: the accepted token types, a network type, a merchant id, the
 * accepted brands and a gateway merchant id. PaymentRequest writes a list of these.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PaymentMethodParams implements Parcelable {
  public static final Parcelable.Creator<PaymentMethodParams> CREATOR = new com.google.android.material.datepicker.ParcelCreator(26);
  public final List authMethods;
  public final int networkType;
  public final String merchantId;
  public final List cardBrands;
  public final String gatewayMerchantId;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    aa.KotlinRuntime.checkNotNullParameter(out, "out");
    // Written as a count followed by each TokenType name. For example [PanOnly, CloudToken] gives
    // 2, PanOnly, CloudToken. The list must be non-null and hold only TokenType values.
    List authMethods = this.authMethods;
    out.writeInt(authMethods.size());
    for (TokenType tokenType : (List<TokenType>) authMethods) {
      out.writeString(tokenType.name());
    }

    com.google.android.gms.common.data.EnumNames.paymentMethodName(this.networkType);
    out.writeString("Card");
    String merchantId = this.merchantId;
    out.writeString(merchantId);
    List cardBrands = this.cardBrands;
    out.writeInt(cardBrands.size());
    // Brands use the same count-then-names layout. As with authMethods, there is no presence flag,
    // so the list must not be null.
    for (CardBrand brand : (List<CardBrand>) cardBrands) {
      out.writeString(brand.name());
    }

    String gatewayMerchantId = this.gatewayMerchantId;
    // The gateway merchant id goes last as a plain string.
    out.writeString(gatewayMerchantId);
  }

  public PaymentMethodParams(List authMethods, int networkType, String merchantId, List cardBrands, String gatewayMerchantId) {
    this.authMethods = authMethods;
    this.networkType = networkType;
    this.merchantId = merchantId;
    this.cardBrands = cardBrands;
    this.gatewayMerchantId = gatewayMerchantId;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
