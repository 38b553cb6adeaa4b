/*
 * Wraps the raw card List by reference; the list is not copied or checked.
 */
package actions;

/**
 * The user's cards, the first selected.
 */
public final class SetCardsAction implements Action {

    public final java.util.List cards;

    public SetCardsAction(java.util.List cards) {
        this.cards = cards;
    }
}
