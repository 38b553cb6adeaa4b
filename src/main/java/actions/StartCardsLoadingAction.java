/*
 * Carries a single flag choosing whether the order's validation goes along with the card loading.
 */
package actions;

/**
 * The user's cards start loading, with the order's validation or not.
 */
public final class StartCardsLoadingAction implements Action {

    public final boolean withOrderDetails;

    public StartCardsLoadingAction(boolean withOrderDetails) {
        this.withOrderDetails = withOrderDetails;
    }
}
