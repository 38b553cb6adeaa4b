/*
 * Security code field: a CardFormInput with the CVN hint, a Done keyboard action and its own error
 * message. Its formatContent leaves every edit untouched.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import ru.cloudpayments.sdk.R;

/**
 * The security code field; its digits are hidden. Its text is taken as typed.
 */
public final class CvnInput extends CardFormInput {

    public CvnInput(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.yandexpay_cvn_hint, EditorInfo.IME_ACTION_DONE);
        // Replaces the raw numeric type set by CardFormInput with a numeric password type, so the
        // digits are masked. It runs after the base constructor has attached all its listeners.
        binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected void formatContent(Editable text, boolean inserted) {
    }

    @Override
    protected int errorMessage() {
        return R.string.yandexpay_cvn_error;
    }
}
