/*
 * Defines the event reported on a tap of the card-selection button, without params.
 */
package ixvolor;

public final class CardSelectionTappedEvent extends ReportEvent {

    public static final CardSelectionTappedEvent INSTANCE = new CardSelectionTappedEvent();

    public CardSelectionTappedEvent() {
        super("card_selection_tapped", "Клик по кнопке выбора карты");
    }
}
