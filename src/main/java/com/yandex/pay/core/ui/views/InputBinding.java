/*
 * Holds a card-form field's layout and its EditText. CardFormInput creates it once, so subclasses
 * and callers reach the text field through one final reference.
 */
package com.yandex.pay.core.ui.views;

import android.widget.EditText;

/**
 * The views a card-form field is made of; editText is the text field the user types into.
 */
public final class InputBinding {

    public final CardFormInput root;

    public final EditText editText;

    public InputBinding(CardFormInput root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }
}
