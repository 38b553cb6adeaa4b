/*
 * Callbacks of a running card binding that post every step through runner, so pageShown is touched
 * only on the main thread. onError opens the bank's page while the shared CompletionFlag is still
 * unset. onResult closes a shown page and, when the check failed, hands a boxed failure to the
 * step held in nextStep.
 */
package flow;

import actions.BackAction;
import actions.ClearThreeDsAction;
import actions.OpenUriAction;
import app.payment.ApiError;
import app.payment.ResponseCallback;
import app.store.ActionHandler;
import async.promise.UriHolder;
import exec.CallbackExecutor;
import flags.CompletionFlag;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import result.Outcome;
import util.Checks;

/**
 * A card binding's 3-D Secure steps, acted on in the main thread until the binding completes:
 * the bank's page to open goes to the store (which shows it); the check's result closes that page,
 * and a failed check ends the binding at once through nextStep.
 */
public final class BindingCallbacks implements ResponseCallback {

    public final CallbackExecutor runner;

    public final CompletionFlag completed;

    public final ActionHandler dispatch;

    /**
     * The element is read only when a failure arrives, not at construction, so the Ref's element
     * may be set after these callbacks are made.
     */
    public final Ref.ObjectRef<BindingStep> nextStep;

    /** Whether the bank's page is shown; only the main thread reads or writes it. */
    private boolean pageShown;

    public BindingCallbacks(CallbackExecutor runner, CompletionFlag completed, ActionHandler dispatch,
            Ref.ObjectRef<BindingStep> nextStep) {
        this.runner = runner;
        this.completed = completed;
        this.dispatch = dispatch;
        this.nextStep = nextStep;
    }

    @Override
    public void onError(UriHolder uriHolder) {
        runner.execute(() -> {
            // No page is opened once the binding has completed, nor when the holder or its uri is
            // null.
            if (!completed.isCompleted() && uriHolder != null && uriHolder.uri != null) {
                pageShown = true;
                dispatch.handle(new OpenUriAction(uriHolder.uri));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResult(boolean isSuccess) {
        runner.execute(() -> {
            if (pageShown) {
                pageShown = false;
                // The flag is cleared first, so a second result for the same page does not go back
                // twice.
                dispatch.handle(ClearThreeDsAction.INSTANCE);
                dispatch.handle(new BackAction(true, false));
            }
            if (!isSuccess) {
                ApiError failed = new ApiError(4, 3, null, "3-D Secure check failed");
                // When nextStep holds the last step, its CompletionFlag check drops this failure
                // if the binding already ended.
                nextStep.element.invoke(Outcome.box(Checks.createFailure(failed)));
            }
            return Unit.INSTANCE;
        });
    }
}
