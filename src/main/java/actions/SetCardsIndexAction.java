/*
 * Pairs a raw card List with an int index into it. Both are stored as given, with no check that
 * the index falls inside the list.
 */
package actions;

/**
 * The user's cards, with the selected one's index.
 */
public final class SetCardsIndexAction implements Action {

    public final java.util.List cards;

    public final int index;

    public SetCardsIndexAction(java.util.List cards, int index) {
        this.cards = cards;
        this.index = index;
    }
}
