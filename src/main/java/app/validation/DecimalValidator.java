/*
 * Checks a plain decimal amount string against one precompiled pattern.
 */
package app.validation;

import java.util.regex.Pattern;

/**
 * Accepts an amount written as digits with an optional fraction after a dot, such as "1500" or
 * "1500.50".
 */
public final class DecimalValidator {

    /**
     * matches() needs the whole string to fit, so "-5", ".5", "5." and "1,5" fail, and so does
     * null.
     */
    private static final Pattern DECIMAL = Pattern.compile("[0-9]+(\\.[0-9]+)?");

    public static boolean isValid(String amount) {
        return amount != null && DECIMAL.matcher(amount).matches();
    }
}
