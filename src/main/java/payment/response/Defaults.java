/*
 * Holds one shared default PaymentOptions constant and keeps the pay button binder given to its
 * constructor.
 */
package payment.response;

import app.core.PayButtonBinder;
import app.payment.PaymentOptions;

public final class Defaults {
    public static final PaymentOptions DEFAULT_OPTIONS = new PaymentOptions(null, 23);
    public final PayButtonBinder service;

    public Defaults(PayButtonBinder payButtonBinder) {
        this.service = payButtonBinder;
    }
}
