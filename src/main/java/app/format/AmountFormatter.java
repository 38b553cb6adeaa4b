/*
 * Holds a locale and a currency, both fixed at construction, so another locale or currency needs a
 * new formatter.
 */
package app.format;

import java.util.Currency;
import java.util.Locale;

/**
 * How the pay button shows the order's amount: the number format of locale, with the symbol of
 * currency.
 */
public final class AmountFormatter {

    public final Locale locale;

    public final Currency currency;

    public AmountFormatter(Locale locale, Currency currency) {
        this.locale = locale;
        this.currency = currency;
    }
}
