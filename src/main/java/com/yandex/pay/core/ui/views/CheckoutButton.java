/*
 * Renders the pay button for a ButtonState: a centred white text view filling the frame and a
 * centred progress bar, at least 56dp tall. The setters store state, disabled, value and onClick.
 * render shows the progress bar in LOADING and CHECKING_OUT, otherwise the state's text, and picks
 * the background and enabled state. The click listener reads disabled and onClick when tapped.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.views.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.cloudpayments.sdk.R;

/**
 * The pay button: "Pay" with the amount (NORMAL), a progress bar while loading or checking out,
 * the paid mark, or the error. The setters store, render() shows what they stored. A tap runs onClick
 * unless the button is disabled.
 */
public class CheckoutButton extends FrameLayout {

    private final TextView textView;

    private final ProgressBar progressBar;

    /**
     * Starts LOADING and disabled, so before any setter runs the button shows only the progress
     * bar and takes no taps.
     */
    private ButtonState state = ButtonState.LOADING;

    private boolean disabled = true;

    private String value = "";

    private Function0<Unit> onClick;

    public CheckoutButton(Context context) {
        this(context, null);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(Math.round(56 * getResources().getDisplayMetrics().density));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(view -> {
            if (!disabled && onClick != null) {
                onClick.invoke();
            }
        });
        render();
    }

    public ButtonState getState() {
        return state;
    }

    public void setState(ButtonState state) {
        this.state = state;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }

    public void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    /** Shows what the setters stored. */
    public void render() {
        // LOADING and CHECKING_OUT both show the spinner in place of the text.
        boolean progress = state == ButtonState.LOADING || state == ButtonState.CHECKING_OUT;
        progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        textView.setVisibility(progress ? View.GONE : View.VISIBLE);
        switch (state) {
            case NORMAL:
                // The pay string resource is formatted with value as its argument.
                textView.setText(getResources().getString(R.string.yandexpay_checkout_button_pay, value));
                setBackgroundResource(R.drawable.yandexpay_checkout_button_normal);
                break;
            case CHECKED_OUT:
                textView.setText(R.string.yandexpay_checkout_button_paid);
                setBackgroundResource(R.drawable.yandexpay_checkout_button_checked_out);
                break;
            case ERROR:
                textView.setText(R.string.yandexpay_checkout_button_error);
                setBackgroundResource(R.drawable.yandexpay_checkout_button_error);
                break;
            default:
                // The default covers LOADING, CHECKING_OUT and any other state. For those two the
                // text is set but hidden behind the spinner.
                textView.setText(value);
                setBackgroundResource(R.drawable.yandexpay_checkout_button_progress);
                break;
        }
        // setDisabled changes only the field. After setDisabled(true), the listener blocks taps at
        // once. After setDisabled(false), the view stays disabled and takes no taps until render
        // runs.
        setEnabled(!disabled);
    }
}
