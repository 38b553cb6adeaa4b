/*
 * Base of the card form's text fields: a vertical layout holding one single-line EditText, with
 * the hint and keyboard action given by the subclass. A TextWatcher calls the subclass's
 * formatContent after every edit, guarded so the rewrite does not recurse, and then reports
 * onValueChanged. A focus change reports onFocusGained or onFinishEditing. The keyboard action
 * reports onFinishEditing and then onKeyboardAction. showError and hideError switch the field's
 * background and send onError the message id or null; every callback is skipped while it is null.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import check.ValidationResult;
import cardinput.ExpirationInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.cloudpayments.sdk.R;

/**
 * A field of the card form: one numeric text field with its hint. It reports the focus it gains,
 * the end of editing (focus lost or the keyboard's action), each edit, and the error message it
 * shows (a string resource id, null once hidden). Subclasses rewrite the text after each edit.
 */
public abstract class CardFormInput extends LinearLayout implements ExpirationInputView {

    /** The field's views. */
    public final InputBinding binding;

    /**
     * Gets errorMessage() from showError and null from hideError.
     */
    private Function1<? super Integer, Unit> onError;
    private Function0<Unit> onFocusGained;
    private Function0<Unit> onKeyboardAction;
    private Function0<Unit> onValueChanged;
    private Function0<Unit> onFinishEditing;
    /**
     * True only while formatContent runs, so the watcher ignores the changes the formatter makes
     * itself.
     */
    private boolean formatting;
    /**
     * Tracks whether an error is on screen, so hideError reports null only once for each shown
     * error.
     */
    private boolean errorShown;

    protected CardFormInput(Context context, AttributeSet attrs, int hintRes, int imeAction) {
        super(context, attrs);
        setOrientation(VERTICAL);
        EditText editText = new EditText(context);
        editText.setSingleLine(true);
        // Only the keyboard is numeric: a digits-only key listener would drop the number's
        // grouping spaces and its masked label. Subclasses filter what they need.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setImeOptions(imeAction);
        editText.setHint(hintRes);
        editText.setBackgroundResource(R.drawable.yandexpay_card_input_background);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // binding is set before the listeners are attached. Subclass constructors run after this
        // one, so they can already use binding.editText.
        binding = new InputBinding(this, editText);

        editText.addTextChangedListener(new TextWatcher() {
            private boolean inserted;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // An edit counts as an insertion when it adds more characters than it removes.
                // Replacing one digit with two (count 1, after 2) is an insertion; deleting one
                // (count 1, after 0) is not.
                inserted = after > count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A rewrite by the formatter comes back here; it is neither formatted again nor
                // reported as an edit of its own.
                if (formatting) {
                    return;
                }
                // The flag is cleared in finally, so an exception from the formatter does not
                // leave the field ignoring every later edit.
                formatting = true;
                try {
                    formatContent(s, inserted);
                } finally {
                    formatting = false;
                }
                // Reported after formatting, so the listener reads the formatted text.
                // setTextFieldValue triggers the watcher too, so it is also reported.
                if (onValueChanged != null) {
                    onValueChanged.invoke();
                }
            }
        });
        // Losing focus counts as finishing the edit; gaining focus only reports onFocusGained.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (onFocusGained != null) {
                    onFocusGained.invoke();
                }
            } else if (onFinishEditing != null) {
                onFinishEditing.invoke();
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            // Editing ends before the action runs, so the action sees the field's value.
            if (onFinishEditing != null) {
                onFinishEditing.invoke();
            }
            if (onKeyboardAction != null) {
                onKeyboardAction.invoke();
                // Returning true consumes the action, so the keyboard's own behaviour, such as
                // moving to the next field, runs only when no onKeyboardAction is set.
                return true;
            }
            return false;
        });
    }

    /** Rewrites the text after an edit; inserted tells whether the edit added characters. */
    protected abstract void formatContent(Editable text, boolean inserted);

    /** The string resource shown when the field's value is invalid. */
    protected abstract int errorMessage();

    @Override
    public String getTextFieldValue() {
        // The text as displayed, including anything the formatter inserted.
        return binding.editText.getText().toString();
    }

    @Override
    public void setTextFieldValue(String value) {
        binding.editText.setText(value);
    }

    @Override
    public boolean getHasFocus() {
        return binding.editText.hasFocus();
    }

    @Override
    public void setOnFinishEditing(Function0<Unit> onFinishEditing) {
        this.onFinishEditing = onFinishEditing;
    }

    public void setOnValueChanged(Function0<Unit> onValueChanged) {
        this.onValueChanged = onValueChanged;
    }

    public void setOnFocusGained(Function0<Unit> onFocusGained) {
        this.onFocusGained = onFocusGained;
    }

    public void setOnKeyboardAction(Function0<Unit> onKeyboardAction) {
        this.onKeyboardAction = onKeyboardAction;
    }

    /** Receives the id of the error message shown, or null when the error is hidden. */
    public void setOnError(Function1<? super Integer, Unit> onError) {
        this.onError = onError;
    }

    public void setDisabled(boolean disabled) {
        // The layout and the EditText are both switched, because setEnabled on a parent does not
        // reach its children.
        setEnabled(!disabled);
        binding.editText.setEnabled(!disabled);
    }

    /** Shows the field as invalid and reports its error message. */
    public void showError(ValidationResult error) {
        // errorShown is set even with no onError listener, so a listener set later still gets null
        // on the next hideError.
        errorShown = true;
        binding.editText.setBackgroundResource(R.drawable.yandexpay_card_input_error_background);
        if (onError != null) {
            onError.invoke(errorMessage());
        }
    }

    /** Shows the field as valid again; a hidden error is reported only if one was shown. */
    public void hideError() {
        // The background is reset on every call, even when no error was shown.
        binding.editText.setBackgroundResource(R.drawable.yandexpay_card_input_background);
        if (errorShown) {
            errorShown = false;
            if (onError != null) {
                onError.invoke(null);
            }
        }
    }
}
