/*
 * Carries no data; the one shared INSTANCE is enough for dispatching it.
 */
package actions;

/**
 * The user's cards are loading.
 */
public final class LoadCardsAction implements Action {

    public static final LoadCardsAction INSTANCE = new LoadCardsAction();
}
