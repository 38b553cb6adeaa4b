/*
 * Formats the expiration-date text in place as it is edited. It is a two-argument function
 * reference bound to an ExpirationDateController, and it behaves as formatContent(Editable,
 * boolean). When a digit is inserted, a lone first digit above 1 gets a leading zero. The padding
 * span after the month is then rebuilt, and the controller's view is laid out again.
 */
package app.cardform;

import android.text.Editable;
import android.text.Spanned;

import app.util.Checks;

import com.yandex.pay.core.ui.views.ExpirationDateInput;

import kotlin.jvm.functions.Function2;

import app.functions.FunctionReferenceBase;

import java.util.Objects;

import kotlin.Unit;

public final class ExpirationFormatReference extends FunctionReferenceBase implements Function2 {
    public ExpirationFormatReference(Object controller) {
        // Two parameters, the controller as receiver, and the name and signature of formatContent.
        super(2, controller, ExpirationDateController.class, "formatContent", "formatContent(Landroid/text/Editable;Z)V");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Editable text = (Editable) p0;
        boolean inserted = ((Boolean) p1).booleanValue();
        Checks.checkNotNullParameter(text, "p0");
        ExpirationDateController expirationDateController = (ExpirationDateController) this.receiver;
        Objects.requireNonNull(expirationDateController);
        // A first month digit above 1 can only be a single-digit month, so it gets a leading zero
        if (inserted && text.length() == 1 && Character.getNumericValue(text.charAt(0)) > 1) {
            char firstDigit = text.charAt(0);
            text.replace(0, 1, "0").append(firstDigit);
        }
        PaddingSpan[] paddingSpans = text.getSpans(0, text.length(), PaddingSpan.class);
        Checks.checkValue(paddingSpans, "paddingSpans");
        // Existing padding spans are removed first, so repeated edits never stack more than one
        // span.
        for (PaddingSpan paddingSpan : paddingSpans) {
            text.removeSpan(paddingSpan);
        }
        // With at least the two month characters present, one PaddingSpan covers the second
        // character, placing the gap between month and year.
        if (2 <= text.length()) {
            text.setSpan(new PaddingSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((ExpirationDateInput) expirationDateController.requireView()).relayout();
        // Relayout runs after every call, so the view reflects both the text change and the span
        // change.
        return Unit.INSTANCE;
    }
}
