/*
 * Carries only one flag saying where the request came from; the action holds no card data.
 */
package actions;

/**
 * The user asked to bind a new card, from the cards list or not.
 */
public final class BindCardClickedAction implements Action {

    public final boolean fromCardsList;

    public BindCardClickedAction(boolean fromCardsList) {
        this.fromCardsList = fromCardsList;
    }
}
