/*
 * Adds to the shared field contract a formatter that maps the whole text to replacement text,
 * unlike the date field's in-place formatter.
 */
package cardinput;

import kotlin.jvm.functions.Function1;

/**
 * The card number field: on each edit its text goes through the content formatter, which answers
 * the text to show instead, or null to keep it.
 */
public interface CardNumberInputView extends ExpirationInputView {

    void setContentFormatter(Function1<? super String, String> formatter);
}
