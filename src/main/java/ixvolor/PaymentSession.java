package ixvolor;

import payment.PersonName;

/**
 * Holds the current session id that MetricaPaymentReporter attaches to every event.
 */
public final class PaymentSession {

    public final PersonName merchantDetails;

    /**
     * volatile so an id set on one thread is seen by senders on others; it stays
     * "out_from_session" until replaced.
     */
    public volatile String sessionId;

    public PaymentSession(PersonName merchantDetails) {
        this.merchantDetails = merchantDetails;
        this.sessionId = "out_from_session";
    }
}
