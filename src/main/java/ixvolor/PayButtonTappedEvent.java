/*
 * Defines the event reported on a tap of the Pay button on the payment screen.
 */
package ixvolor;

public final class PayButtonTappedEvent extends ReportEvent {

    public static final PayButtonTappedEvent INSTANCE = new PayButtonTappedEvent();

    public PayButtonTappedEvent() {
        super("pay_button_tapped", "Клик по кнопке 'Pay' на экране оплаты");
    }
}
