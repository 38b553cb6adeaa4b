/*
 * Defines the event reported when choosing a new card is cancelled, with no params.
 */
package ixvolor;

public final class CardSelectionCancelledEvent extends ReportEvent {

    public static final CardSelectionCancelledEvent INSTANCE = new CardSelectionCancelledEvent();

    public CardSelectionCancelledEvent() {
        super("card_selection_cancelled", "Отмена выбора новой карты");
    }
}
