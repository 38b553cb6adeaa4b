/*
 * A plain TextView with a mutable buttonSize field, MEDIUM until something assigns it. It adds no
 * drawing or layout of its own.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import button.ButtonSize;

/**
 * The pay button's plus-points badge: a text view that remembers the button size it was last
 * laid out for in buttonSize.
 */
public class YandexPlusPointsView extends TextView {

    /** The pay button size this view is sized for. */
    public ButtonSize buttonSize = ButtonSize.MEDIUM;

    public YandexPlusPointsView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; like the other constructor, it only passes its
     * arguments to TextView.
     */
    public YandexPlusPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
