package app.cardform;

import android.content.res.Resources;
import android.text.Editable;
import android.widget.EditText;

import a8.CommonUtils;

import app.util.Checks;
import app.util.SharedUtils;

import com.yandex.pay.core.ui.views.CardNumberInput;

import ee.CardNumberInputView;

import g5.ValidationError;

import payment.CardNetwork;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.BodyRequest;
import app.payment.CardBrand;
import app.payment.LayoutSpec;
import app.payment.LengthListValidator;
import app.payment.ValidationChain;
import app.payment.Validator;
import app.payment.ValidatorType;

/**
 * Formats, brands and validates the card number field. The view must be bound before any method
 * that calls requireView.
 */
public final class CardNumberInputController {
    public final com.yandex.metrica.c_2 analytics;
    public LayoutSpec cardInfo;
    public final Validator executor;
    public final Resources resources;
    public int inputMode;
    public CardNumberInputView view;
    public Function1<? super String, Unit> onValueChanged;
    /**
     * Starts empty, so the first non-empty input always differs from it.
     */
    public String currentText = "";
    public String lastValue;

    public CardNumberInputController(Validator validator, com.yandex.metrica.c_2 cardFormatter, Resources resources) {
        this.executor = validator;
        this.analytics = cardFormatter;
        this.resources = resources;
        this.inputMode = 1;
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
    public final void updateBrandIcon(LayoutSpec layoutSpec) {
        if (!Checks.areEqual(this.cardInfo, layoutSpec)) {
            this.cardInfo = layoutSpec;
            CardBrand cardBrand;
            int iconRes;
            if (layoutSpec != null && (cardBrand = layoutSpec.brand) != null) {
                CardNetwork cardNetwork = CardNetwork.companion.fromBrand(cardBrand);
                iconRes = this.analytics.e(cardNetwork, SharedUtils.isNightMode(this.resources));
            } else {
                iconRes = 0;
            }
            ((CardNumberInput) requireView()).a.c.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }

    /**
     * In mode 2 without focus, the raw value is kept in lastValue and a display form is shown;
     * otherwise the kept raw value, if any, is formatted again.
     */
    public final void applyText(int i, String str) {
        CardNumberInputView inputView = requireView();
        if (this.inputMode == 2 && !requireView().getHasFocus()) {
            this.lastValue = str;
            str = this.analytics.f(this.resources, str);
            this.currentText = str;
        } else {
            String str2 = this.lastValue;
            // A raw value saved while unfocused takes precedence over the text passed in.
            if (str2 != null) {
                str = str2;
            }
            String formatted = this.analytics.a(str, LayoutSpec.DEFAULT.forNumber(str));
            // A null formatting result leaves the text as it was passed.
            if (formatted != null) {
                str = formatted;
            }
        }
        inputView.setTextFieldValue(str);
        // The cursor moves to the end of the new text only in mode 1.
        if (i == 1) {
            EditText editText = ((CardNumberInput) requireView()).a.c;
            Editable text = editText.getText();
            if (text != null) {
                editText.setSelection(text.length());
            }
        }
    }

    /**
     * With no detected brand the number is INVALID outright; otherwise the base validator runs,
     * then the brand's allowed number lengths.
     */
    public final ValidationError validate() {
        LayoutSpec layoutSpec = this.cardInfo;
        if (layoutSpec != null) {
            CardBrand brand = layoutSpec.brand;
            if (brand != null) {
                Validator validator = this.executor;
                Objects.requireNonNull(validator);
                ValidationChain validationChain = new ValidationChain();
                validationChain.add(validator);
                ValidatorType validatorType = LengthListValidator.DEFAULT;
                LayoutSpec brandSpec = LayoutSpec.DEFAULT.forBrand(brand);
                validationChain.add(new LengthListValidator(brandSpec.numberLength));
                String textFieldValue = requireView().getTextFieldValue();
                Checks.requireNonNullParam(textFieldValue, "value");
                return validationChain.validate(new BodyRequest(textFieldValue));
            }
        }
        return ValidationError.INVALID;
    }

    /**
     * The current text is re-applied only when the mode actually changes; the value must be a
     * valid enum value.
     */
    public final void setInputMode(int mode) {
        CommonUtils.checkEnumValue(mode, "value");
        if (mode != this.inputMode) {
            this.inputMode = mode;
            applyText(mode, requireView().getTextFieldValue());
        }
    }
}
