/*
 * Applies a PayButton's colour settings to views, drawables and toolbar menu items. Text colour
 * and icon tint both come from the button's tint mode, custom colour and default colour, with
 * Color.LTGRAY used when no default is present. Menu icons load through the IconResolver, and
 * toolbar binding is handed to ViewUtils.runAfterLayout with a MenuCallback.
 */
package app.lambda;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.PayButton;

import app.jobs.DispatchHandler;

import kotlin.jvm.functions.Function1;

import app.view.ViewUtils;
import app.view.MenuCallback;

import app.icons.IconResolver;

public final class ButtonStyler {

    @NonNull
    public final Context context;

    @NonNull
    public final PayButton button;

    @NonNull
    public final IconResolver iconResolver;

    /**
     * Does nothing when the button has no icon set; otherwise the resolver loads it with a
     * DispatchHandler that carries this styler and the menu item.
     */
    public final void handleMenuItem(@NonNull MenuItem menuItem) {
        if (this.button.icon.isSet()) {
            iconResolver.loadIcon(
                    this.button,
                    new DispatchHandler(this, menuItem, 13)
            );
        }
    }

    public ButtonStyler(@NonNull Context context, @NonNull PayButton button, @NonNull IconResolver iconResolver) {
        this.context = context;
        this.button = button;
        this.iconResolver = iconResolver;
    }

    /**
     * Views that are not TextViews are left alone. In custom tint mode with no custom colour the
     * text colour stays unchanged, and any non-custom mode uses the default colour, or LTGRAY when
     * there is none.
     */
    public static void applyTextColor(@NonNull ButtonStyler styler, @NonNull View view) {
        if ((view instanceof TextView)) {
            TextView textView;
            int color;
            if (styler.button.tintMode.isCustom()) {
                if (!styler.button.customColor.hasValue()) {
                    return;
                }
                textView = (TextView) view;
                color = styler.button.customColor.getValue();
            } else {
                textView = (TextView) view;
                Integer defaultColor = styler.button.defaultColor.getOrDefault(Color.LTGRAY);
                color = defaultColor;
            }
            textView.setTextColor(color);
        }
    }

    /**
     * Custom colour takes precedence over the themed default. Returns null for a plain icon, or
     * when neither rule applies, for example custom mode with no colour set and no themed mode.
     */
    @Nullable
    public final Integer resolveTint() {
        if (button.plainIcon.isEnabled()) {
            return null;
        }

        if (this.button.tintMode.isCustom() && this.button.customColor.hasValue()) {
            return this.button.customColor.getValue();
        }
        if (this.button.tintMode.isThemed()) {
            return this.button.defaultColor.getOrDefault(Color.LTGRAY);
        }
        return null;
    }

    /**
     * SRC_IN keeps the drawable's alpha shape and replaces its colours with the tint; a null tint
     * leaves the drawable untouched.
     */
    public final void applyTint(@NonNull Drawable drawable) {
        Number colorValue = resolveTint();
        if (colorValue != null) {
            int color = colorValue.intValue();
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * The toolbar is passed to MenuCallback twice, as the first and the last argument, and the
     * callback is scheduled through runAfterLayout.
     */
    public final void bindToolbar(Toolbar toolbar, MenuItem menuItem, Function1 onPress) {
        MenuCallback callback = new MenuCallback(toolbar, this, onPress, menuItem, toolbar);
        ViewUtils.runAfterLayout(toolbar, callback);
    }
}
