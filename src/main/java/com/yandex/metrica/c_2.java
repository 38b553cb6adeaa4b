package com.yandex.metrica;

import android.content.res.Resources;

import appearance.ImageContext;

import payment.CardBrand;

import app.cardform.CardNumberFormatter;

/**
 * Shows a saved card: its masked number and its network's icon. imageContext tells where the card
 * is shown (pay button, saved-cards row, collapsed number input); every place uses the same icons.
 */
public final class c_2 {

    public final ImageContext imageContext;

    public c_2(ImageContext imageContext) {
        this.imageContext = imageContext;
    }

    /** The masked number: the last four digits of number after two dots, "•• 1234". */
    public String f(Resources resources, String number) {
        return new CardNumberFormatter().maskedLabel(resources, number);
    }

    /** The drawable of the network's icon, or 0 for no network. */
    public int e(CardBrand network, boolean dark) {
        return network == null ? 0 : new CardNumberFormatter().networkIcon(app.payment.CardBrand.values()[network.ordinal()], dark);
    }
}
