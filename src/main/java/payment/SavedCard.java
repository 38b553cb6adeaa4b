package payment;

import app.payment.PaymentSettings;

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

    /** The card that the backend's card (held in PaymentSettings) describes. */
    public static SavedCard from(PaymentSettings card) {
        return new SavedCard(card.merchantId, card.brand == null ? null : CardBrand.values()[card.brand.ordinal()], card.locale);
    }
}
