/*
 * A ReportEvent with the fixed name card_binding_failed and a fixed description; its constructor
 * takes no arguments, so every instance carries the same values.
 */
package ixvolor;

/**
 * Parameterless event: binding a new card failed on the bank's or the binding backend's side;
 * reuse INSTANCE instead of allocating a new one.
 */
public final class PaymentFailedEvent extends ReportEvent {
    public static final PaymentFailedEvent INSTANCE = new PaymentFailedEvent();

    public PaymentFailedEvent() {
        super("card_binding_failed", "Ошибка привязки новой карты");
    }
}
