/*
 * Implements IWrapHeaderScreenDelegate as a row holding a back button and an AvatarView. setRoot
 * and setOnBackButtonClick only store their values. refresh then shows the avatar on a root screen
 * and the back button otherwise; the back button also stays hidden while there is no back action.
 * The avatar starts hidden and appears only once refresh runs with root set.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.header.IWrapHeaderScreenDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.cloudpayments.sdk.R;

/**
 * A screen's header: a back button, hidden on a root screen, that runs the screen's back action,
 * and on a root screen the user's avatar, whose tap runs the avatar click listener.
 */
public class HeaderView extends LinearLayout implements IWrapHeaderScreenDelegate {

    private final Button backButton;

    /** The user's avatar, shown on a root screen. */
    public final AvatarView avatar;

    private boolean root;

    private Function0<Unit> onBackButtonClick;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new Button(context);
        backButton.setText(R.string.header_back);
        // Reads onBackButtonClick when tapped, so the last action set is the one that runs.
        backButton.setOnClickListener(view -> {
            if (onBackButtonClick != null) {
                onBackButtonClick.invoke();
            }
        });
        addView(backButton);
        avatar = new AvatarView(context);
        addView(avatar);
        avatar.setVisibility(View.GONE);
    }

    /** Runs listener on taps on the avatar while the avatar is not disabled. */
    public void setOnAvatarClickListener(Function0<Unit> listener) {
        // Each call replaces the avatar's listener. setOnClickListener makes the avatar clickable
        // even after render disabled it, so this check is what blocks the tap.
        avatar.setOnClickListener(view -> {
            if (!avatar.getDisabled()) {
                listener.invoke();
            }
        });
    }

    @Override
    public void setRoot(boolean root) {
        this.root = root;
    }

    @Override
    public void setOnBackButtonClick(Function0<Unit> onClick) {
        this.onBackButtonClick = onClick;
    }

    /** Shows what setRoot and setOnBackButtonClick set: the back button, or on a root screen the avatar. */
    public void refresh() {
        // The back button shows only when the screen is not root and an action is set; root wins
        // over a set action.
        backButton.setVisibility(root || onBackButtonClick == null ? View.GONE : View.VISIBLE);
        avatar.setVisibility(root ? View.VISIBLE : View.GONE);
    }
}
