/*
 * A successful payment result holding a non-null Token and a payment method type int checked by
 * Strings.checkEnum. It may also hold the last four digits and a card network, either of which can
 * be null. equals, hashCode and toString cover all four fields. writeToParcel lays them out in a
 * fixed order that any reader must follow.
 */
package app.task.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.ParcelCreator;

import enums.EnumOrdinals;
import payment.CardBrand;
import payment.Token;
import text.Strings;
import util.Checks;

public final class SuccessResult implements PayResultParcel {
    public static final Parcelable.Creator<SuccessResult> CREATOR;
    public final Token paymentToken;
    public final int paymentMethodType;
    public final String lastFourDigits;
    public final CardBrand cardNetwork;

    public SuccessResult(Token paymentToken, int paymentMethodType, String lastFourDigits, CardBrand cardNetwork) {
        Checks.checkNotNull(paymentToken, "paymentToken");
        Strings.checkEnum(paymentMethodType, "paymentMethodType");
        this.paymentToken = paymentToken;
        this.paymentMethodType = paymentMethodType;
        this.lastFourDigits = lastFourDigits;
        this.cardNetwork = cardNetwork;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) object;
        if (!Checks.areEqual(this.paymentToken, other.paymentToken)) return false;
        if (this.paymentMethodType != other.paymentMethodType) return false;
        if (!Checks.areEqual(this.lastFourDigits, other.lastFourDigits)) return false;
        return this.cardNetwork == other.cardNetwork;
    }

    @Override
    public int hashCode() {
        int tokenHash = this.paymentToken.hashCode();
        int typeHash = EnumOrdinals.ordinal(this.paymentMethodType);
        // A null optional field contributes 0. For example, tokenHash 1, typeHash 0 and both
        // optional fields null give ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791.
        int digitsHash = this.lastFourDigits == null ? 0 : this.lastFourDigits.hashCode();
        int networkHash = this.cardNetwork == null ? 0 : this.cardNetwork.hashCode();
        return ((tokenHash * 31 + typeHash) * 31 + digitsHash) * 31 + networkHash;
    }

    @Override
    public String toString() {
        // Shows the type through EnumNames.paymentMethodString rather than as the raw int.
        return Strings.builder("Success(paymentToken=").append(this.paymentToken).append(", paymentMethodType=")
                .append(com.google.android.gms.common.data.EnumNames.paymentMethodString(this.paymentMethodType)).append(", lastFourDigits=").append(this.lastFourDigits)
                .append(", cardNetwork=").append(this.cardNetwork).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        // Fields are written in this order: the token, the constant string Card, lastFourDigits
        // (possibly null), then a 0/1 presence flag, followed by the network's name only when the
        // flag is 1.
        this.paymentToken.writeToParcel(out, flags);
        com.google.android.gms.common.data.EnumNames.paymentMethodName(this.paymentMethodType);
        out.writeString("Card");
        out.writeString(this.lastFourDigits);
        // The flag tells a reader whether a network name follows before it tries to read one.
        if (this.cardNetwork == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.cardNetwork.name());
        }
    }

    static {
        CREATOR = new ParcelCreator(11);
    }
}
