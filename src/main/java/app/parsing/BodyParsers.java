/*
 * Two parsers share one contract: null for unusable text, otherwise the digits to send; the card
 * number also drops spaces and must pass the Luhn sum in passesLuhn.
 */
package app.parsing;

/**
 * Reads the text of a card-form field into the value the card backend takes, or null when the text
 * cannot be such a value. Validators treat null as an invalid field.
 */
public final class BodyParsers {

    private BodyParsers() {
    }

    /**
     * The security code: digits only, at least one. "123" gives "123"; "12a" and "" give null.
     */
    public static String parsePlainBody(String text) {
        // Null and empty both give null, so an empty field never counts as a code.
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return null;
            }
        }
        return text;
    }

    /**
     * The card number: the digits once the grouping spaces are removed, if they pass the Luhn check.
     * "4111 1111 1111 1111" gives "4111111111111111"; a wrong check digit or any other character
     * gives null.
     */
    public static String parseRequestBody(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Spaces are skipped wherever they appear, not only between groups; any other
            // separator returns null.
            if (c == ' ') {
                continue;
            }
            if (!Character.isDigit(c)) {
                return null;
            }
            digits.append(c);
        }
        // Text made only of spaces leaves no digits and gives null before the Luhn check.
        if (digits.length() == 0 || !passesLuhn(digits)) {
            return null;
        }
        return digits.toString();
    }

    /** Every second digit from the right is doubled (less 9 when above 9); the sum must end in 0. */
    private static boolean passesLuhn(CharSequence digits) {
        int sum = 0;
        // Starts false so the rightmost check digit is added as is. For 4111111111111111, eight
        // undoubled 1s give 8, seven doubled 1s give 14 and the doubled 4 gives 8; the total of 30
        // ends in 0.
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
