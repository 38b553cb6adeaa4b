/*
 * Names the chosen card only by its String id, not by a card object.
 */
package actions;

/**
 * The user selected a card.
 */
public final class SelectCardAction implements Action {

    public final String cardId;

    public SelectCardAction(String cardId) {
        this.cardId = cardId;
    }
}
