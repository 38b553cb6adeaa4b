package app.cardform;

import app.util.Checks;

import ee.ExpirationInputView;

import g5.ValidationError;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.CardBrand;
import app.payment.LayoutSpec;
import app.payment.LengthValidator;
import app.payment.PlainRequest;
import app.payment.ValidationChain;
import app.payment.Validator;
import app.payment.ValidatorType;

import pay.helpers.CardSpecs;

import vi.StringChecks;

/**
 * Checks the field against the base validator and the current brand's codeLength, so by its code
 * it validates the security code rather than the number.
 */
public final class CardNumberValidator {
    public LayoutSpec cardInfo;
    public final Validator executor;
    public Function1<? super Boolean, Unit> onValidityChanged;
    public ExpirationInputView view;

    public CardNumberValidator(Validator validator) {
        this.executor = validator;
        CardSpecs cardSpecs = LayoutSpec.DEFAULT;
        // Starts with the fallback spec, so validate can run before any brand is detected.
        this.cardInfo = LayoutSpec.FALLBACK;
    }

    public final ExpirationInputView requireView() {
        ExpirationInputView expirationInputView = this.view;
        if (expirationInputView != null) {
            return expirationInputView;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Filled means valid with non-blank text.
     */
    public final boolean isFilled() {
        return validate() == null && !StringChecks.isBlank(requireView().getTextFieldValue());
    }

    public final ValidationError validate() {
        Validator validator = this.executor;
        Objects.requireNonNull(validator);
        ValidationChain validationChain = new ValidationChain();
        validationChain.add(validator);
        ValidatorType validatorType = LengthValidator.DEFAULT;
        CardBrand brand = this.cardInfo.brand;
        LayoutSpec brandSpec = LayoutSpec.DEFAULT.forBrand(brand);
        // The base validator is added first, then the length rule for the current brand.
        validationChain.add(new LengthValidator(brandSpec.codeLength));
        String textFieldValue = requireView().getTextFieldValue();
        Checks.requireNonNullParam(textFieldValue, "value");
        return validationChain.validate(new PlainRequest(textFieldValue));
    }
}
