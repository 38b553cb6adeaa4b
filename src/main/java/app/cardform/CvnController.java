/*
 * Validates the security code field's current text on demand: each check builds a chain of the
 * base validator and a length rule from the brand in cardInfo, then runs it on the text read from
 * the bound view. Every check needs a view attached, since the text is read through requireView.
 * isValid and isFilled both rest on findError, which returns null when every rule passes.
 */
package app.cardform;

import app.util.Checks;

import check.ValidationResult;

import app.lambda.BoundFunction;

import cardinput.ExpirationInputView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.CardBrand;
import app.payment.LayoutSpec;
import app.payment.LengthValidator;
import app.payment.PlainRequest;
import app.payment.ValidationChain;
import app.payment.Validator;

import text.StringChecks;

/**
 * The security code field's controller: checks the code against the base validator and the
 * current brand's codeLength.
 */
public final class CvnController {
    /** The brand of the number being bound; its code length is the one checked. */
    public LayoutSpec cardInfo;
    public final Validator validator;
    /** Receives the code each time editing ends on a valid one. */
    public Function1<? super String, Unit> onValidityChanged;
    public ExpirationInputView view;

    public CvnController(Validator validator) {
        this.validator = validator;
        // Starts with the fallback spec, so validate can run before any brand is detected.
        this.cardInfo = LayoutSpec.DEFAULT_LAYOUT;
    }

    /**
     * Throws IllegalArgumentException while no view is set, so every check fails before a view is
     * attached.
     */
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
        return findError() == null && !StringChecks.isBlank(requireView().getTextFieldValue());
    }

    /** Whether the code passes the checks. */
    public final boolean isValid() {
        return findError() == null;
    }

    public final ValidationResult findError() {
        Objects.requireNonNull(validator);
        ValidationChain validationChain = new ValidationChain();
        validationChain.add(validator);
        // Only the brand is taken from cardInfo; its code length is looked up again from
        // LayoutSpec.DEFAULT.
        CardBrand brand = this.cardInfo.brand;
        LayoutSpec brandSpec = LayoutSpec.DEFAULT.forBrand(brand);
        // The base validator is added first, then the length rule for the current brand.
        validationChain.add(new LengthValidator(brandSpec.codeLength));
        // The text is read afresh on each call, so the result follows the latest edit and the
        // current brand.
        String textFieldValue = requireView().getTextFieldValue();
        Checks.checkNotNullParameter(textFieldValue, "value");
        return validationChain.validate(new PlainRequest(textFieldValue));
    }

    /** Runs when editing ends: BoundFunction kind 20. */
    public final void onFinishEditing() {
        new BoundFunction(this, 20).invoke();
    }
}
