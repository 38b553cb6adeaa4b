/*
 * Holds a PayButtonBinder as its response, along with a type companion built with 5.
 */
package app.payment;

import app.core.PayButtonBinder;

public final class ResponseWrapper {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 5);

    public final PayButtonBinder response;

    public ResponseWrapper(PayButtonBinder payButtonBinder) {
        this.response = payButtonBinder;
    }

}
