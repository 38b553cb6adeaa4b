package com.yandex.metrica;

import android.content.res.Resources;

import appearance.ImageContext;

import payment.CardBrand;

import ru.cloudpayments.sdk.R;

/**
 * Shows a saved card: its masked number and its network's icon. imageContext tells where the card
 * is shown (pay button, saved-cards row, collapsed number input); every place uses the same icons.
 */
public final class c_2 {

    public final ImageContext imageContext;

    public c_2(ImageContext imageContext) {
        this.imageContext = imageContext;
    }

    /**
     * The masked number: the last four digits of number after two dots, "•• 1234". Characters that
     * are not digits are skipped, so a whole or grouped number gives the same label.
     */
    public String f(Resources resources, String number) {
        StringBuilder digits = new StringBuilder();
        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                if (Character.isDigit(number.charAt(i))) {
                    digits.append(number.charAt(i));
                }
            }
        }
        String last = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits.toString();
        return resources.getString(R.string.pay_card_number_masked, last);
    }

    /**
     * The drawable of the network's icon, or 0 for no network. The placeholder icons are the same
     * on a dark and on a light background, so dark does not change the result.
     */
    public int e(CardBrand network, boolean dark) {
        if (network == null) {
            return 0;
        }
        switch (network) {
            case AmEx:
                return R.drawable.yandexpay_ic_network_amex;
            case Discover:
                return R.drawable.yandexpay_ic_network_discover;
            case JCB:
                return R.drawable.yandexpay_ic_network_jcb;
            case MasterCard:
                return R.drawable.yandexpay_ic_network_mastercard;
            case Visa:
                return R.drawable.yandexpay_ic_network_visa;
            case MIR:
                return R.drawable.yandexpay_ic_network_mir;
            case UnionPay:
                return R.drawable.yandexpay_ic_network_unionpay;
            case UzCard:
                return R.drawable.yandexpay_ic_network_uzcard;
            case Maestro:
                return R.drawable.yandexpay_ic_network_maestro;
            case VisaElectron:
                return R.drawable.yandexpay_ic_network_visa_electron;
            default:
                return 0;
        }
    }
}
