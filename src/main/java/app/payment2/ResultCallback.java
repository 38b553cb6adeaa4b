/*
 * A Kotlin one-argument function whose fields mean different things per kind: kind 0 handles the
 * outcome of payment validation for PaymentEffectHandler, and any other kind handles a loaded logo
 * drawable. The super(1) call declares the lambda's arity.
 */
package app.payment2;

import android.graphics.drawable.Drawable;
import errors.ValidationException;
import avatar.AvatarLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import result.Outcome;
import app.store.ActionHandler;
import actions.PayRequestAction;
import actions.StartCardsLoadingAction;
import actions.ValidatedAction;
import feature.cards.LogoCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.LogoItem;
import payment.ValidationCode;

public final class ResultCallback extends Lambda implements Function1 {
    /**
     * For kind 0, owner is the PaymentEffectHandler, target the dispatcher and source the
     * PayRequestAction; otherwise owner is a LogoCallback, target a LogoItem and source an
     * AvatarLoader.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object source;

    public ResultCallback(Object owner, Object target, Object source, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.source = source;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Object resultValue = Outcome.unbox(arg);
                PaymentEffectHandler handler = (PaymentEffectHandler) this.owner;
                ActionHandler dispatcher = (ActionHandler) this.target;
                PayRequestAction action = (PayRequestAction) this.source;

                // An OK code dispatches ValidatedAction and then StartCardsLoadingAction(false);
                // any other code is wrapped in a ValidationException and sent through handleError.
                if (!(resultValue instanceof Failure)) {
                    ValidationCode code = (ValidationCode) resultValue;
                    if (code == ValidationCode.OK) {
                        dispatcher.handle(
                                new ValidatedAction(action.request));
                        dispatcher.handle(new StartCardsLoadingAction(false));
                    } else {
                        ValidationException error = new ValidationException(code);
                        handler.handleError(error, dispatcher);
                    }
                }

                // This covers the Failure case skipped above: the failure's throwable goes to
                // handleError as it is.
                Throwable failure = Outcome.exceptionOf(resultValue);
                if (failure != null) {
                    handler.handleError(failure, dispatcher);
                }

                return Unit.INSTANCE;
            }
            default: {
                Drawable drawable = (Drawable) arg;
                // A null drawable falls back to AvatarLoader.loadLogo with the same item and
                // callback instead of reporting a result.
                if (drawable != null) {
                    ((LogoCallback) this.owner).onResult(
                            ((LogoItem) this.target).withImage(drawable, false));
                } else {
                    AvatarLoader.loadLogo(
                            (AvatarLoader) this.source,
                            (LogoItem) this.target,
                            (LogoCallback) this.owner);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
