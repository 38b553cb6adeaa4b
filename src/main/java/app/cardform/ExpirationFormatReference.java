package app.cardform;

import android.text.Editable;

import app.util.Checks;

import com.yandex.pay.core.ui.views.ExpirationDateInput;

import kotlin.jvm.functions.Function2;

import app.functions.FunctionReferenceBase;

import java.util.Objects;

import kotlin.Unit;

/**
 * Adapts a two-argument call to formatContent on the ExpirationDateController held as receiver;
 * the arity of 2 matches the Editable and boolean parameters.
 */
public final class ExpirationFormatReference extends FunctionReferenceBase implements Function2 {
    public ExpirationFormatReference(Object obj) {
        super(2, obj, ExpirationDateController.class, "formatContent", "formatContent(Landroid/text/Editable;Z)V");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Editable p02 = (Editable) p0;
        boolean booleanValue = ((Boolean) p1).booleanValue();
        Checks.checkNotNullParameter(p02, "p0");
        ExpirationDateController expirationDateController = (ExpirationDateController) this.receiver;
        Objects.requireNonNull(expirationDateController);
        // A first month digit above 1 can only be a single-digit month, so it gets a leading zero
        if (booleanValue && p02.length() == 1 && Character.getNumericValue(p02.charAt(0)) > 1) {
            char firstDigit = p02.charAt(0);
            // The first digit is read before the replace overwrites it, so typing 5 turns "5" into
            // "05".
            p02.replace(0, 1, "0").append(firstDigit);
        }
        // Old padding spans are removed first so that repeated formatting never stacks more than
        // one.
        PaddingSpan[] paddingSpans = p02.getSpans(0, p02.length(), PaddingSpan.class);
        Checks.checkValue(paddingSpans, "paddingSpans");
        for (PaddingSpan paddingSpan : paddingSpans) {
            p02.removeSpan(paddingSpan);
        }
        // The span goes on the second character only once both month digits exist; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        if (2 <= p02.length()) {
            p02.setSpan(new PaddingSpan(), 1, 2, 33);
        }
        ((ExpirationDateInput) expirationDateController.requireView()).relayout();
        return Unit.INSTANCE;
    }
}
