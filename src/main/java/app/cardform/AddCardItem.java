package app.cardform;

/**
 * Stateless row for adding a card; use the shared INSTANCE.
 */
public final class AddCardItem implements CardListItem {
    public static final AddCardItem INSTANCE = new AddCardItem();
}
