/*
 * Defines the event reported when binding a new card requires 3DS authorization, without any
 * params.
 */
package ixvolor;

public final class CardBinding3dsRequiredEvent extends ReportEvent {

    public static final CardBinding3dsRequiredEvent INSTANCE = new CardBinding3dsRequiredEvent();

    public CardBinding3dsRequiredEvent() {
        super("card_binding_3ds_required", "Запрос на 3DS авторизацию при привязке новой карты");
    }
}
