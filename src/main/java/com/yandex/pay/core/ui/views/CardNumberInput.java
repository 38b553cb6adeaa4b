/*
 * Card number field: a CardFormInput with the card-number hint, a Next keyboard action and the
 * card-number error message. After each edit, formatContent hands the whole text to the formatter.
 * When the answer differs from the text, it replaces the text and moves the cursor to the end.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import cardinput.CardNumberInputView;
import kotlin.jvm.functions.Function1;
import ru.cloudpayments.sdk.R;

/**
 * The card number field. Its content formatter gets the whole text after each edit and answers the
 * text to show, for example the digits grouped by the card's brand, or null to keep the text.
 */
public final class CardNumberInput extends CardFormInput implements CardNumberInputView {

    private Function1<? super String, String> contentFormatter;

    public CardNumberInput(Context context, AttributeSet attrs) {
        super(context, attrs, R.string.yandexpay_card_number_hint, EditorInfo.IME_ACTION_NEXT);
    }

    @Override
    public void setContentFormatter(Function1<? super String, String> formatter) {
        this.contentFormatter = formatter;
    }

    @Override
    protected void formatContent(Editable text, boolean inserted) {
        if (contentFormatter == null) {
            return;
        }
        String current = text.toString();
        String replacement = contentFormatter.invoke(current);
        // A null or equal answer leaves both text and cursor alone, so an edit the formatter
        // accepts as-is keeps the cursor where the user put it.
        if (replacement != null && !replacement.equals(current)) {
            // The replace runs while CardFormInput's formatting flag is set, so it does not call
            // the formatter again.
            text.replace(0, text.length(), replacement);
            binding.editText.setSelection(text.length());
        }
    }

    @Override
    protected int errorMessage() {
        return R.string.yandexpay_card_number_error;
    }
}
