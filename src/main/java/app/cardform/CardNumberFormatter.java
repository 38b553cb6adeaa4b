package app.cardform;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;

import app.payment.CardBrand;
import app.payment.LayoutSpec;
import ru.cloudpayments.sdk.R;

/**
 * Shows card numbers: grouped by their brand's layout while typed, as a short masked label once
 * entered, and with the brand's network icon.
 */
public final class CardNumberFormatter {

    /** The longest card number any brand allows. */
    public static final int MAX_DIGITS = 19;

    /**
     * The digits grouped by the layout of the brand they belong to, cut to the brand's longest
     * number; "4111111111111111" gives "4111 1111 1111 1111". Null when the text is not all digits.
     */
    public String format(String digits) {
        if (digits == null) {
            return null;
        }
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return null;
            }
        }
        return formatForSpec(digits, LayoutSpec.DEFAULT.forNumber(digits));
    }

    /**
     * The digits of text grouped at the spec's gaps, cut to the spec's longest number. Anything
     * but digits is dropped first; "3782 822463 10005" with the Amex layout stays as it is.
     */
    public String formatForSpec(String text, LayoutSpec spec) {
        if (text == null) {
            return null;
        }
        int maxLength = MAX_DIGITS;
        if (spec != null && spec.numberLength != null && !spec.numberLength.isEmpty()) {
            maxLength = 0;
            for (Object length : spec.numberLength) {
                maxLength = Math.max(maxLength, ((Number) length).intValue());
            }
        }
        List gaps = spec != null ? spec.gaps : LayoutSpec.defaultGaps;
        StringBuilder out = new StringBuilder();
        int count = 0;
        for (int i = 0; i < text.length() && count < maxLength; i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c)) {
                continue;
            }
            if (count > 0 && gaps.contains(count)) {
                out.append(' ');
            }
            out.append(c);
            count++;
        }
        return out.toString();
    }

    /**
     * The short label of an entered number: its last four digits after two dots, "•• 1111".
     */
    public String maskedLabel(Resources resources, String number) {
        StringBuilder digits = new StringBuilder();
        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                if (Character.isDigit(number.charAt(i))) {
                    digits.append(number.charAt(i));
                }
            }
        }
        String last = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits.toString();
        return resources.getString(R.string.yandexpay_card_number_masked, last);
    }

    /** The icon of the brand's network; the placeholder icons are the same in light and dark UI. */
    public int networkIcon(CardBrand brand, boolean dark) {
        if (brand == null) {
            return 0;
        }
        switch (brand) {
            case amex:
                return R.drawable.yandexpay_ic_network_amex;
            case discover:
                return R.drawable.yandexpay_ic_network_discover;
            case jcb:
                return R.drawable.yandexpay_ic_network_jcb;
            case masterCard:
                return R.drawable.yandexpay_ic_network_mastercard;
            case visa:
                return R.drawable.yandexpay_ic_network_visa;
            case mir:
                return R.drawable.yandexpay_ic_network_mir;
            case unionPay:
                return R.drawable.yandexpay_ic_network_unionpay;
            case uzCard:
                return R.drawable.yandexpay_ic_network_uzcard;
            case maestro:
                return R.drawable.yandexpay_ic_network_maestro;
            case visaElectron:
                return R.drawable.yandexpay_ic_network_visa_electron;
            default:
                return 0;
        }
    }

    /** Whether the resources are those of a dark (night) UI. */
    public static boolean isNightMode(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
