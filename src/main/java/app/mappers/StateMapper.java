/*
 * Picks and converts one slice of store state per kind and returns it boxed; an unknown kind
 * throws IllegalStateException at the first mapping, not at construction.
 */
package app.mappers;

import app.checkout.state.AuthorizationState;
import app.checkout.state.GeneralState;
import app.checkout.state.UserCardsState;
import kotlin.jvm.functions.Function1;
import payment.ValidationCode;
import payment.ValidationOutcome;
import payment.ValidationResultWrapper;
import ru.cloudpayments.sdk.R;

/**
 * Maps a slice of the store's state for a screen; kind tells which: 0 the authorization slice to
 * its loading flag; 1 the general slice to the id of its error's message, null without an error;
 * 2 the general slice to the id of the card binding screen's prompt; 3 the user cards slice to
 * itself, for the cards list.
 */
public final class StateMapper implements Function1 {

    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
                return ((AuthorizationState) state).loading;
            case 1:
                return errorMessage(((GeneralState) state).error);
            case 2:
                // Any error at all switches the prompt; which error it is does not matter here.
                return ((GeneralState) state).error == null
                        ? R.string.yandexpay_card_binding_prompt
                        : R.string.yandexpay_card_binding_error_prompt;
            case 3:
                return (UserCardsState) state;
            default:
                throw new IllegalStateException("No state mapper of kind " + kind);
        }
    }

    /**
     * A failed authentication and other order validation problems get their own messages; any
     * other error is a technical one.
     */
    private static Integer errorMessage(ValidationOutcome error) {
        // Returns Integer rather than int, so that having no error maps to null instead of a
        // resource id.
        if (error == null) {
            return null;
        }
        if (error instanceof ValidationResultWrapper) {
            ValidationResultWrapper wrapper = (ValidationResultWrapper) error;
            // Only an AuthenticationProblem code gets the rejection message; a wrapper with a null
            // result or any other code gets the unknown-validation one.
            if (wrapper.result != null && wrapper.result.code == ValidationCode.AuthenticationProblem) {
                return R.string.yandexpay_authorization_reject_error;
            }
            return R.string.yandexpay_unknown_validation_problem;
        }
        // Every error that is not a validation wrapper shares the technical message.
        return R.string.yandexpay_technical_error;
    }
}
