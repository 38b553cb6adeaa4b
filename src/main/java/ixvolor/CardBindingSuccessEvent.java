/*
 * Defines the event reported after a new card is bound successfully, without any params.
 */
package ixvolor;

public final class CardBindingSuccessEvent extends ReportEvent {

    public static final CardBindingSuccessEvent INSTANCE = new CardBindingSuccessEvent();

    public CardBindingSuccessEvent() {
        super("card_binding_success", "Успешная привязка новой карты");
    }
}
