/*
 * Finds the toolbar views that show a menu item's title and gives them a button's style and click
 * handler. run walks the view tree down from root, and every matching TextView is styled, not just
 * the first.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.lambda.ButtonStyler;
import app.lambda.ClickHandler;
import app.lambda.StyleAction;
import kotlin.jvm.functions.Function1;

/**
 * ButtonStyler.bindToolbar's styling of a top-bar button, run once the toolbar is laid out: the text views under
 * root that show the menu item's title get the button's style (StyleAction kind 2: tag, text colour, all caps)
 * and its tap (ClickHandler kind 0: onPress with the button).
 */
public final class MenuCallback implements Runnable {
    public final Toolbar toolbar;
    public final ButtonStyler styler;
    public final Function1 onPress;
    public final MenuItem menuItem;
    public final View root;

    public MenuCallback(Toolbar toolbar, ButtonStyler styler, Function1 onPress, MenuItem menuItem, View root) {
        this.toolbar = toolbar;
        this.styler = styler;
        this.onPress = onPress;
        this.menuItem = menuItem;
        this.root = root;
    }

    @Override
    public void run() {
        style(root);
    }

    /**
     * Depth-first: a TextView is checked against the title and not searched further, while a
     * ViewGroup sends each of its children, in order, down the same path.
     */
    private void style(View view) {
        // contentEquals compares characters only, so a title "Pay" matches a TextView whose text
        // is "Pay" with any spans; a null title matches nothing, though groups are still walked.
        if (view instanceof TextView && menuItem.getTitle() != null
                && menuItem.getTitle().toString().contentEquals(((TextView) view).getText())) {
            new StyleAction(styler, 2).invoke(view);
            view.setOnClickListener(new ClickHandler(onPress, styler, 0));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                style(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
