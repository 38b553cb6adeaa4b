/*
 * Defines the event reported when a payment succeeds, with no params.
 */
package ixvolor;

public final class PaySuccessEvent extends ReportEvent {

    public static final PaySuccessEvent INSTANCE = new PaySuccessEvent();

    public PaySuccessEvent() {
        super("pay_success", "Платеж прошел успешно");
    }
}
