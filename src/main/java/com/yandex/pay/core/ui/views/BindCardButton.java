/*
 * Implements ActionButton as a frame holding a centred white title and an indeterminate spinner at
 * the end. setTitle, setState and setOnClick only store their values. render copies the pending
 * title into the text view, shows the spinner only in PROGRESS and picks a background for each
 * state. setDisabled takes effect at once through setEnabled. The click listener and render's
 * NORMAL background also read the disabled flag.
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

import app.buttons.ActionButton;
import app.buttons.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.cloudpayments.sdk.R;

/**
 * The card binding screen's button: a title over a background telling the state apart, with a
 * spinner while the binding is in progress. The setters only record; render() shows what they set,
 * except setDisabled, which also applies at once.
 */
public final class BindCardButton extends FrameLayout implements ActionButton {

    private final TextView title;
    private final ProgressBar progress;

    /**
     * Holds the title until render runs. getTitle reads the text view, so it lags behind setTitle
     * until then.
     */
    private String pendingTitle;
    private boolean disabled;
    private Function0<Unit> onClick;
    /**
     * NORMAL until setState and render change it.
     */
    private ButtonState state = ButtonState.NORMAL;

    public BindCardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        setClickable(true);
        // The listener reads disabled and onClick when tapped, so later setter calls apply without
        // registering it again. A view disabled by setEnabled(false) does not deliver clicks at
        // all.
        setOnClickListener(view -> {
            if (!this.disabled && this.onClick != null) {
                this.onClick.invoke();
            }
        });
        // The first render shows an empty title, because pendingTitle is still null, and the
        // NORMAL background.
        render();
    }

    @Override
    public void setTitle(String title) {
        this.pendingTitle = title;
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Unlike the other setters, this changes the view's enabled state at once, without waiting
        // for render.
        setEnabled(!disabled);
    }

    @Override
    public void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void setState(ButtonState state) {
        this.state = state;
    }

    /** The title shown since the last render(). */
    public CharSequence getTitle() {
        return title.getText();
    }

    public ButtonState getState() {
        return state;
    }

    /** Shows the title, state and enabled state set so far. */
    public void render() {
        title.setText(pendingTitle);
        setEnabled(!disabled);
        progress.setVisibility(state == ButtonState.PROGRESS ? View.VISIBLE : View.GONE);
        int background;
        // ERROR, PROGRESS and DONE each have one background whatever disabled is. Only NORMAL, and
        // any other state, switches between the disabled and normal drawables.
        switch (state) {
            case ERROR:
                background = R.drawable.yandexpay_bind_card_button_error;
                break;
            case PROGRESS:
                background = R.drawable.yandexpay_bind_card_button_progress;
                break;
            case DONE:
                background = R.drawable.yandexpay_bind_card_button_done;
                break;
            default:
                background = disabled ? R.drawable.yandexpay_bind_card_button_disabled : R.drawable.yandexpay_bind_card_button_normal;
                break;
        }
        setBackgroundResource(background);
    }
}
