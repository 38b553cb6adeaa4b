/*
 * Expiration date field: a CardFormInput with its own hint, a Next keyboard action and its own
 * error message. On each edit it hands the Editable and the inserted flag to a formatter that
 * edits the text in place. relayout lets callers force the EditText to measure and draw again.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import cardinput.ExpirationDateInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.cloudpayments.sdk.R;

/**
 * The expiration date field, typed as MMYY. Its content formatter rewrites the text in place after
 * each edit, for example padding the month and marking where it ends.
 */
public final class ExpirationDateInput extends CardFormInput implements ExpirationDateInputView {

    private Function2<? super Editable, ? super Boolean, Unit> contentFormatter;

    public ExpirationDateInput(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.yandexpay_expiration_date_hint, EditorInfo.IME_ACTION_NEXT);
    }

    @Override
    public void setContentFormatter(Function2<? super Editable, ? super Boolean, Unit> formatter) {
        this.contentFormatter = formatter;
    }

    @Override
    protected void formatContent(Editable text, boolean inserted) {
        if (contentFormatter != null) {
            // The formatter gets the live Editable, so its changes go straight into the field.
            // They happen while CardFormInput's formatting flag is set, so they are not formatted
            // again.
            contentFormatter.invoke(text, inserted);
        }
    }

    /** Lays the text out again, after its spans changed. */
    public void relayout() {
        // requestLayout measures the text again, and invalidate redraws it even when its size is
        // unchanged.
        binding.editText.requestLayout();
        binding.editText.invalidate();
    }

    @Override
    protected int errorMessage() {
        return R.string.yandexpay_expiration_date_error;
    }
}
