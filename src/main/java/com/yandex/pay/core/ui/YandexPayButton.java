/*
 * Builds the pay button from plain views: a constraint layout with two image views, two text views
 * and a points badge, wrapped in a SlotHolder that a PayButtonBinder draws into. The constructor
 * fills that layout, attaches it at full width and installs a not-personalized, enabled state.
 * render binds size, colours, language and the shown state, then replaces the state with the shown
 * one plus the view's current enabled flag. Every state change installs a new ClickHandler as the
 * click listener. handleClick passes options to the listener only when the state it is given is
 * enabled.
 */
package com.yandex.pay.core.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SlotHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.pay.core.ui.views.YandexPlusPointsView;

import app.button.PayState;
import app.core.PayButton;
import app.core.PayButtonBinder;
import app.lambda.ActionListener;
import app.lambda.ClickHandler;
import app.task.dispatch.Language;
import button.ButtonSize;
import button.ButtonState;
import button.NotPersonalizedState;
import colors.ColorScheme;

/**
 * The merchant's pay button: its views (the binding PayButtonBinder draws into) in a frame, drawn by
 * render, and a tap handed to the merchant's listener with the button's options.
 */
public class YandexPayButton extends FrameLayout {

    public final SlotHolder binding;

    public final PayButtonBinder binder;

    /** What the listener is handed on a tap (the merchant may set its id). */
    public final PayButton options = new PayButton();

    public ActionListener listener;

    public PayState state;

    public YandexPayButton(Context context) {
        super(context);
        ConstraintLayout root = new ConstraintLayout(context);
        root.setId(View.generateViewId());
        // Each view is added to root before SlotHolder receives it, so every child already has
        // root as its parent. The argument order is the order of the slots SlotHolder gets.
        binding = new SlotHolder(root, add(root, new ImageView(context)), add(root, new TextView(context)),
                add(root, new ImageView(context)), add(root, new TextView(context)),
                add(root, new YandexPlusPointsView(context)));
        // The layout spans the frame's width and is as tall as its content.
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binder = new PayButtonBinder(binding);
        // Until the first render, the button holds a not-personalized, enabled state.
        setState(new PayState(NotPersonalizedState.INSTANCE, true));
    }

    private static <V extends View> V add(ConstraintLayout root, V view) {
        // Every child starts at wrap-content size, and no constraints are set here.
        root.addView(view, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setOnActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /** Draws the button for the size, colours and language, showing shown; a tap then reports it. */
    public void render(ButtonSize size, ColorScheme colorScheme, Language language, ButtonState shown) {
        binder.bind(size, colorScheme, language, shown);
        // isEnabled is read only here, so a later setEnabled does not change the state the click
        // handler holds until render runs again.
        setState(new PayState(shown, isEnabled()));
    }

    private void setState(PayState state) {
        this.state = state;
        // setOnClickListener replaces the previous handler, so the handler always holds the state
        // just set.
        setOnClickListener(new ClickHandler(this, state, 1));
    }

    /** A tap on a button that takes taps goes to its listener, if it has one. */
    public static void handleClick(YandexPayButton button, PayState state) {
        // The enabled flag comes from the state argument, not from this.state or isEnabled(). A
        // tap is dropped silently when that state is disabled or when no listener is set.
        if (state.enabled && button.listener != null) {
            button.listener.onAction(button.options);
        }
    }
}
