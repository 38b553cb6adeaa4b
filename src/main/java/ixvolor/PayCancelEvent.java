/*
 * Defines the event reported when a payment is cancelled, with no params.
 */
package ixvolor;

public final class PayCancelEvent extends ReportEvent {

    public static final PayCancelEvent INSTANCE = new PayCancelEvent();

    public PayCancelEvent() {
        super("pay_cancel", "Платеж отменен");
    }
}
