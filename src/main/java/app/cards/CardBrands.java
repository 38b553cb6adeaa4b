/*
 * Tries each CardBrand in declaration order and returns the first whose name matches, ignoring
 * case; a null name matches none and gives null.
 */
package app.cards;

import app.payment.CardBrand;

/**
 * The card brand that the backend names, whatever its case; null for one the SDK does not know.
 */
public final class CardBrands {

    public static CardBrand fromName(String name) {
        for (CardBrand brand : CardBrand.values()) {
            if (brand.name().equalsIgnoreCase(name)) {
                return brand;
            }
        }
        return null;
    }
}
