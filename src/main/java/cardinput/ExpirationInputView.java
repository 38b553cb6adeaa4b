/*
 * Lets a controller read and write a field's text, check its focus and hook the end of editing,
 * without depending on a concrete view class.
 */
package cardinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A card-form text field as its controller sees it: the text, whether it has the focus, and what
 * runs when the user is done editing it (the field loses the focus or its keyboard action runs).
 * The security-code field is one as it is; the number and date fields extend it.
 */
public interface ExpirationInputView {

    String getTextFieldValue();

    void setTextFieldValue(String value);

    boolean getHasFocus();

    void setOnFinishEditing(Function0<Unit> onFinishEditing);
}
