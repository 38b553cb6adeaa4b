/*
 * Defines the event reported when binding a new card is cancelled, with a shared instance.
 */
package ixvolor;

public final class CardBindingCancelledEvent extends ReportEvent {

    public static final CardBindingCancelledEvent INSTANCE = new CardBindingCancelledEvent();

    public CardBindingCancelledEvent() {
        super("card_binding_cancelled", "Отмена привязки новой карты");
    }
}
