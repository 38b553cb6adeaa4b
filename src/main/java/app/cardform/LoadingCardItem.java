/*
 * A CardListItem with no data of its own; one instance fills the card row until the cards arrive.
 */
package app.cardform;

/**
 * The card row while the cards load; use the shared INSTANCE.
 */
public final class LoadingCardItem implements CardListItem {
    public static final LoadingCardItem INSTANCE = new LoadingCardItem();
}
