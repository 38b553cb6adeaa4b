/*
 * One class covers two links of a binding's outcome chain, chosen by kind. The relay posts to
 * runner, where resultHandler sees the outcome before the step in nextStep does. The last step
 * uses the shared CompletionFlag to act at most once: it reports to onCardBound first, then
 * dispatches store actions.
 */
package flow;

import actions.CardBoundAction;
import actions.ClearCardDetailsAction;
import actions.StartCardsLoadingAction;
import api.ErrorCodes;
import app.payment.ApiError;
import app.store.ActionHandler;
import exec.CallbackExecutor;
import flags.CompletionFlag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import result.Outcome;

/**
 * Takes a card binding's outcome (a kotlin.Result of the new card's CardId; null when cancelled).
 * Kind 0, the last step, acts on the first outcome only: onCardBound learns it, then the store
 * reloads the cards after a success and forgets the card being bound. Kind 1 relays the outcome
 * on the main thread to resultHandler, then to the last step in nextStep.
 */
public final class BindingStep implements Function1<Object, Unit> {

    public final int kind;

    public final Ref.ObjectRef<BindingStep> nextStep;

    public final ActionHandler dispatch;

    public final CompletionFlag completed;

    public final Function1<? super Throwable, Unit> onCardBound;

    public final CallbackExecutor runner;

    public final Function1<Object, Unit> resultHandler;

    /**
     * Leaves runner and resultHandler null; the last-step path uses neither.
     */
    public BindingStep(Ref.ObjectRef<BindingStep> nextStep, ActionHandler dispatch, CompletionFlag completed,
            Function1<? super Throwable, Unit> onCardBound, int kind) {
        this.kind = kind;
        this.nextStep = nextStep;
        this.dispatch = dispatch;
        this.completed = completed;
        this.onCardBound = onCardBound;
        this.runner = null;
        this.resultHandler = null;
    }

    /**
     * Always builds a relay: completed and onCardBound stay null, and the relay path uses neither.
     */
    public BindingStep(CallbackExecutor runner, ActionHandler dispatch, Function1<Object, Unit> resultHandler,
            Ref.ObjectRef<BindingStep> nextStep) {
        this.kind = 1;
        this.runner = runner;
        this.dispatch = dispatch;
        this.resultHandler = resultHandler;
        this.nextStep = nextStep;
        this.completed = null;
        this.onCardBound = null;
    }

    @Override
    public Unit invoke(Object outcome) {
        if (kind == 1) {
            runner.execute(() -> {
                resultHandler.invoke(outcome);
                // nextStep.element is read when the posted task runs, so it may be assigned after
                // this step is built.
                nextStep.element.invoke(outcome);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        // Only the first outcome through the shared flag goes on; for example, a 3-D Secure
        // failure arriving after a success returns here.
        if (!completed.complete()) {
            return Unit.INSTANCE;
        }
        Object raw = Outcome.unbox(outcome);
        // Null for a success; for a failure, the throwable it holds.
        Throwable error = Outcome.exceptionOf(raw);
        // A cancel ends as the user's cancel of the binding (kind 16), a message of its own.
        if (error != null || raw == null) {
            onCardBound.invoke(error != null ? error : new ApiError(16, 3, null, ErrorCodes.CANCELLED.message));
            dispatch.handle(ClearCardDetailsAction.INSTANCE);
        } else {
            // On success, for example with a CardId, onCardBound gets null, the store records the
            // binding, cards reload with false, and the card details are cleared last.
            onCardBound.invoke(null);
            dispatch.handle(CardBoundAction.INSTANCE);
            dispatch.handle(new StartCardsLoadingAction(false));
            dispatch.handle(ClearCardDetailsAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
