/*
 * A clickable span that runs the linked text's action on tap and draws the link without an
 * underline.
 */
package app.cardform;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.Checks;

import kotlin.jvm.functions.Function0;

import app.text.LinkedText;

public final class LinkSpan extends ClickableSpan {
    public final LinkedText link;

    public LinkSpan(LinkedText actionLink) {
        this.link = actionLink;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The tapped view is required to be non-null but is otherwise unused.
        Checks.requireNonNullParam(view, "widget");
        ((Function0) this.link.action).invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Checks.requireNonNullParam(textPaint, "ds");
        // super.updateDrawState is never called, so this span also does not apply the paint's link
        // colour.
        textPaint.setUnderlineText(false);
    }
}
