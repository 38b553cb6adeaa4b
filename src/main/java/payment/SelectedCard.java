/*
 * A plain immutable record of a card choice; SelectedCardStore writes its three fields to
 * preferences and reads them back.
 */
package payment;

/**
 * The card the user picked last, kept so the next start selects it again.
 */
public final class SelectedCard {

    public final String cardId;
    public final CardBrand network;
    public final String lastDigits;

    public SelectedCard(String cardId, CardBrand network, String lastDigits) {
        this.cardId = cardId;
        this.network = network;
        this.lastDigits = lastDigits;
    }
}
