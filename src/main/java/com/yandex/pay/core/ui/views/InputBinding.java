package com.yandex.pay.core.ui.views;

import android.widget.EditText;

/**
 * The views a card-form field is made of; c is the text field the user types into.
 */
public final class InputBinding {

    public final CardFormInput root;

    public final EditText c;

    public InputBinding(CardFormInput root, EditText c) {
        this.root = root;
        this.c = c;
    }
}
