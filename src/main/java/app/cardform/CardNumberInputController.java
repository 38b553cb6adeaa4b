package app.cardform;

import android.content.res.Resources;
import android.text.Editable;
import android.widget.EditText;

import kotlinsupport.CommonUtils;

import app.util.Checks;
import app.util.SharedUtils;
import app.lambda.BoundFunction;

import check.ValidationResult;

import com.yandex.pay.core.ui.views.CardNumberInput;

import cardinput.CardNumberInputView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.BodyRequest;
import app.payment.CardBrand;
import app.payment.LayoutSpec;
import app.payment.LengthListValidator;
import app.payment.ValidationChain;
import app.payment.Validator;

/**
 * Formats, brands and validates the card number field. The view must be bound before any method
 * that calls requireView. state 1 shows the whole number for editing; state 2, once the field has
 * lost the focus, shows the short masked label.
 */
public final class CardNumberInputController {
    public final com.yandex.metrica.CardNumberFormatter formatter;
    public LayoutSpec cardInfo;
    public final Validator validator;
    public final Resources resources;
    public int state;
    public CardNumberInputView view;
    /** Receives the number's digits each time editing ends on a valid number. */
    public Function1<? super String, Unit> onValidityChanged;
    /**
     * Starts empty, so the first non-empty input always differs from it.
     */
    public String formattedNumber = "";
    public String rawNumber;

    public CardNumberInputController(Validator validator, com.yandex.metrica.CardNumberFormatter cardFormatter, Resources resources) {
        this.validator = validator;
        this.formatter = cardFormatter;
        this.resources = resources;
        this.state = 1;
    }

    public final CardNumberInputView requireView() {
        CardNumberInputView cardNumberInputView = this.view;
        if (cardNumberInputView != null) {
            return cardNumberInputView;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * An equal spec does nothing, so the drawable is not reset needlessly. A null spec or brand
     * clears the icon with resource 0.
     */
    public final void setCardType(LayoutSpec layoutSpec) {
        if (!Checks.areEqual(this.cardInfo, layoutSpec)) {
            this.cardInfo = layoutSpec;
            CardBrand cardBrand;
            int iconRes;
            if (layoutSpec != null && (cardBrand = layoutSpec.brand) != null) {
                payment.CardBrand cardNetwork = payment.CardBrand.values()[cardBrand.ordinal()];
                iconRes = this.formatter.networkIcon(cardNetwork, SharedUtils.isNightMode(this.resources));
            } else {
                iconRes = 0;
            }
            ((CardNumberInput) requireView()).binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }

    /**
     * In mode 2 without focus, the raw value is kept in rawNumber and a display form is shown;
     * otherwise the kept raw value, if any, is formatted again.
     */
    public final void applyText(int mode, String value) {
        CardNumberInputView inputView = requireView();
        if (this.state == 2 && !requireView().getHasFocus()) {
            this.rawNumber = value;
            value = this.formatter.maskedNumber(this.resources, value);
            this.formattedNumber = value;
        } else {
            String savedNumber = this.rawNumber;
            // A raw value saved while unfocused replaces the masked text passed in, once.
            if (savedNumber != null && !savedNumber.isEmpty()) {
                value = savedNumber;
                this.rawNumber = null;
            }
            String formatted = this.formatter.format(value, LayoutSpec.DEFAULT.forNumber(value));
            // A null formatting result leaves the text as it was passed.
            if (formatted != null) {
                value = formatted;
            }
        }
        inputView.setTextFieldValue(value);
        // The cursor moves to the end of the new text only in mode 1.
        if (mode == 1) {
            EditText editText = ((CardNumberInput) requireView()).binding.editText;
            Editable text = editText.getText();
            if (text != null) {
                editText.setSelection(text.length());
            }
        }
    }

    /**
     * With no detected brand the number is INVALID outright; otherwise the base validator runs,
     * then the brand's allowed number lengths, both on the digits without the grouping spaces.
     */
    public final ValidationResult findError() {
        LayoutSpec layoutSpec = this.cardInfo;
        if (layoutSpec != null) {
            CardBrand brand = layoutSpec.brand;
            if (brand != null) {
                Objects.requireNonNull(validator);
                ValidationChain validationChain = new ValidationChain();
                validationChain.add(validator);
                LayoutSpec brandSpec = LayoutSpec.DEFAULT.forBrand(brand);
                validationChain.add(new LengthListValidator(brandSpec.numberLength));
                String textFieldValue = requireView().getTextFieldValue();
                Checks.checkNotNullParameter(textFieldValue, "value");
                return validationChain.validate(new BodyRequest(digitsOf(textFieldValue)));
            }
        }
        return ValidationResult.INVALID;
    }

    /**
     * The current text is re-applied only when the mode actually changes; the value must be a
     * valid enum value.
     */
    public final void setState(int mode) {
        CommonUtils.checkEnumValue(mode, "value");
        if (mode != this.state) {
            this.state = mode;
            applyText(mode, requireView().getTextFieldValue());
        }
    }

    /** The content formatter: PaymentFunctionAdapter id 0. */
    public final String formatContent(String text) {
        return (String) new PaymentFunctionAdapter(this, 0).invoke(text);
    }

    /** Runs when editing ends: BoundFunction kind 19. */
    public final void onFinishEditing() {
        new BoundFunction(this, 19).invoke();
    }

    private static String digitsOf(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
