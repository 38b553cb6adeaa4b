/*
 * A field-less signal; the shared INSTANCE avoids allocating one per dispatch.
 */
package actions;

/**
 * A card was bound.
 */
public final class CardBoundAction implements Action {

    public static final CardBoundAction INSTANCE = new CardBoundAction();
}
