/*
 * The two format methods chain: the one-argument form accepts only pure digits and picks the
 * layout from them, and the two-argument form groups the digits of any text at the layout's gap
 * positions and cuts them to its longest length. maskedNumber and networkIcon read only their
 * arguments and resources.
 */
package com.yandex.metrica;

import android.content.res.Resources;

import java.util.List;

import appearance.ImageContext;

import app.payment.LayoutSpec;
import payment.CardBrand;

import ru.cloudpayments.sdk.R;

/**
 * Shows card numbers: grouped by their brand's layout, as a short masked label, and with the
 * network's icon, the same wherever imageContext says they are shown.
 */
public final class CardNumberFormatter {

    public final ImageContext imageContext;

    public CardNumberFormatter(ImageContext imageContext) {
        this.imageContext = imageContext;
    }

    /** The digits grouped by their brand's layout, "4111 1111 1111 1111"; null for non-digits. */
    public String format(String digits) {
        // Spaces count as non-digits here, so already formatted text returns null; the
        // two-argument form is the one that reformats such text.
        if (digits == null) {
            return null;
        }
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return null;
            }
        }
        return format(digits, LayoutSpec.DEFAULT.forNumber(digits));
    }

    /** The digits of text grouped at the spec's gaps, cut to its longest number (19 without). */
    public String format(String text, LayoutSpec spec) {
        if (text == null) {
            return null;
        }
        int maxLength = 19;
        // With several allowed lengths the longest caps the digits; for example, lengths 16 and 19
        // give 19.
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
            // A gap entry is the count of digits already written before which a space goes: gaps
            // 4, 8 and 12 turn 4111111111111111 into 4111 1111 1111 1111. No space leads, because
            // the check skips count 0.
            if (count > 0 && gaps.contains(count)) {
                out.append(' ');
            }
            out.append(c);
            count++;
        }
        return out.toString();
    }

    /** The masked number: the last four digits of number after two dots, "•• 1234". */
    public String maskedNumber(Resources resources, String number) {
        StringBuilder digits = new StringBuilder();
        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                if (Character.isDigit(number.charAt(i))) {
                    digits.append(number.charAt(i));
                }
            }
        }
        // Four or fewer digits are all kept; a 16-digit number keeps its last 4.
        String last = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits.toString();
        return resources.getString(R.string.yandexpay_card_number_masked, last);
    }

    /** The network's icon (by CardBrand's order), or 0 for none; the same in light and dark UI. */
    public int networkIcon(CardBrand network, boolean dark) {
        // The array is indexed by ordinal, so its order must follow CardBrand's declaration order
        // entry for entry.
        return network == null ? 0 : new int[] {R.drawable.yandexpay_ic_network_amex, R.drawable.yandexpay_ic_network_discover,
                R.drawable.yandexpay_ic_network_jcb, R.drawable.yandexpay_ic_network_mastercard, R.drawable.yandexpay_ic_network_visa,
                R.drawable.yandexpay_ic_network_mir, R.drawable.yandexpay_ic_network_unionpay, R.drawable.yandexpay_ic_network_uzcard,
                R.drawable.yandexpay_ic_network_maestro, R.drawable.yandexpay_ic_network_visa_electron}[network.ordinal()];
    }
}
