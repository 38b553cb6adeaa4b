package app.cardform;

/**
 * What a card row shows: a saved card (CardItem), the loading placeholder (LoadingCardItem) or the
 * "add a new card" button (ButtonItem).
 */
public interface CardListItem {
}
