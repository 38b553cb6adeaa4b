/*
 * Defines the event reported on a click of the classic pay button, without params.
 */
package ixvolor;

public final class PayClassicButtonClickEvent extends ReportEvent {

    public static final PayClassicButtonClickEvent INSTANCE = new PayClassicButtonClickEvent();

    public PayClassicButtonClickEvent() {
        super("pay_classic_button_click", "Клик по кнопке 'Yandex Pay Classic'");
    }
}
