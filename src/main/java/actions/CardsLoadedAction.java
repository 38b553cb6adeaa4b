/*
 * Wraps the loaded List by reference; an empty list is stored as given.
 */
package actions;

/**
 * The user's cards were loaded.
 */
public final class CardsLoadedAction implements Action {

    public final java.util.List cards;

    public CardsLoadedAction(java.util.List cards) {
        this.cards = cards;
    }
}
