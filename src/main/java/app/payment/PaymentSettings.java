package app.payment;

import java.util.List;

/**
 * Plain value holder with no checks, so any field may be null.
 */
public final class PaymentSettings {

    public static final TypeCompanion FACTORY = new TypeCompanion(null, 15);

    public final List allowedCards;
    public final String currency;
    public final String locale;
    public final String merchantId;
    public final CardBrand brand;
    public final int timeout;
    public final String theme;
    public final ResponseHeaders headers;

    /**
     * The constructor order (merchantId, allowedCards, currency, timeout, brand, locale, headers,
     * theme) differs from the field order.
     */
    public PaymentSettings(String merchantId, List allowedCards, String currency, int timeout, CardBrand brand, String locale, ResponseHeaders headers, String theme) {
        this.merchantId = merchantId;
        this.allowedCards = allowedCards;
        this.currency = currency;
        this.timeout = timeout;
        this.brand = brand;
        this.locale = locale;
        this.headers = headers;
        this.theme = theme;
    }
}
