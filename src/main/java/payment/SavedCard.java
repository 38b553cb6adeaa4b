/*
 * An immutable view of one saved card, built from the backend's card by from.
 */
package payment;

import app.payment.BackendCard;

/**
 * A card the user has saved: its id, network and last digits.
 */
public final class SavedCard {

    public final String id;

    public final CardBrand network;

    public final String lastDigits;

    public SavedCard(String id, CardBrand network, String lastDigits) {
        this.id = id;
        this.network = network;
        this.lastDigits = lastDigits;
    }

    /** The card that the backend's card describes. */
    public static SavedCard from(BackendCard card) {
        // Maps the brand by position, so CardBrand must list brands in the same order as the
        // backend card's brand enum; a null brand stays null.
        return new SavedCard(card.id, card.brand == null ? null : CardBrand.values()[card.brand.ordinal()], card.last4);
    }
}
