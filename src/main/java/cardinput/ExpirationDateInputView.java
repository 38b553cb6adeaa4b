/*
 * The date field's contract: an in-place formatter plus a listener that runs after every change.
 */
package cardinput;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The expiration date field: on each edit the content formatter rewrites the text in place; it is
 * told whether the edit added characters. onValueChanged runs after every edit.
 */
public interface ExpirationDateInputView extends ExpirationInputView {

    /**
     * The formatter gets the live Editable, so whatever it changes becomes the field's text; it
     * returns nothing.
     */
    void setContentFormatter(Function2<? super Editable, ? super Boolean, Unit> formatter);

    void setOnValueChanged(Function0<Unit> onValueChanged);
}
