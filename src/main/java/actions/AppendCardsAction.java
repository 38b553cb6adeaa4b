/*
 * Carries a raw List of cards, held by reference and not copied here.
 */
package actions;

/**
 * Cards to add to the user's cards.
 */
public final class AppendCardsAction implements Action {

    public final java.util.List cards;

    public AppendCardsAction(java.util.List cards) {
        this.cards = cards;
    }
}
