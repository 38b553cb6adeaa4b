/*
 * Turns API completions into calls on a user callback. A ResponseHandler built with a kind number
 * is invoked with either a response object or a PromiseException. It checks the argument, wraps it
 * in a TaskDispatcher, ResultCallback or CallbackTask, and hands that to client.callbackExecutor.
 * Success kind 2k and error kind 2k+1 share index k for k from 0 to 3. Kind 8 has no error
 * partner, and any kind outside 0 to 8 is handled as an error.
 */
package app.task.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import async.promise.PromiseException;
import app.payment.CardResult;
import app.payment.CardStatus;
import app.payment.UserProfileResult;
import app.payment.ResultWithItems;
import app.payment.UnknownStatusResult;
import tasks.CallbackTask;
import util.Checks;

/**
 * One callback type for several API calls. Even kinds receive a typed success value, odd kinds a
 * PromiseException, and kind 8 an UnknownStatusResult. Every outcome is handed to callbackExecutor to
 * run, never passed to callback directly.
 */
public final class ResponseHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, this selects the branch in both invoke and handleError.
     */
    public final int kind;
    public final PayApiClient client;
    public final Function1 callback;

    /**
     * Maps error kinds 1, 3, 5 and 7 to ResultCallback kinds 0 to 3, that is (kind - 1) / 2; for
     * example, kind 5 gives ResultCallback kind 2. Every other kind goes to the two-argument
     * ResultCallback constructor, which selects kind 4, the ValidationCode path.
     */
    public final void handleError(PromiseException promiseException) {
        switch (this.kind) {
            case 1: {
                Checks.checkNotNull(promiseException, "error");
                this.client.callbackExecutor.execute(new ResultCallback(this.callback, promiseException, 0));
                return;
            }
            case 3: {
                Checks.checkNotNull(promiseException, "error");
                this.client.callbackExecutor.execute(new ResultCallback(this.callback, promiseException, 1));
                return;
            }
            case 5: {
                Checks.checkNotNull(promiseException, "error");
                this.client.callbackExecutor.execute(new ResultCallback(this.callback, promiseException, 2));
                return;
            }
            case 7: {
                Checks.checkNotNull(promiseException, "error");
                this.client.callbackExecutor.execute(new ResultCallback(this.callback, promiseException, 3));
                return;
            }
            default: {
                Checks.checkNotNull(promiseException, "error");
                this.client.callbackExecutor.execute(new ResultCallback(promiseException, this.callback));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                CardStatus response = (CardStatus) object;
                Checks.checkNotNull(response, "response");
                this.client.callbackExecutor.execute(new TaskDispatcher(this.callback, response, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                this.handleError((PromiseException) object);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultWithItems response = (ResultWithItems) object;
                Checks.checkNotNull(response, "response");
                this.client.callbackExecutor.execute(new TaskDispatcher(this.callback, response, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                this.handleError((PromiseException) object);
                return Unit.INSTANCE;
            }
            case 4: {
                UserProfileResult response = (UserProfileResult) object;
                Checks.checkNotNull(response, "response");
                this.client.callbackExecutor.execute(new TaskDispatcher(this.callback, response, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                this.handleError((PromiseException) object);
                return Unit.INSTANCE;
            }
            case 6: {
                CardResult response = (CardResult) object;
                Checks.checkNotNull(response, "response");
                this.client.callbackExecutor.execute(new TaskDispatcher(this.callback, response, 3));
                return Unit.INSTANCE;
            }
            case 7: {
                this.handleError((PromiseException) object);
                return Unit.INSTANCE;
            }
            case 8: {
                // The UnknownStatusResult is only checked; its contents are not passed on, and
                // CallbackTask kind 4 receives just the callback.
                Checks.checkNotNull((UnknownStatusResult) object, "it");
                this.client.callbackExecutor.execute(new CallbackTask(this.callback, 4));
                return Unit.INSTANCE;
            }
            // Kinds below 0 or above 8 land here and are treated as errors.
            default: {
                this.handleError((PromiseException) object);
                return Unit.INSTANCE;
            }
        }
    }

    public ResponseHandler(PayApiClient client, Function1 callback, int kind) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }
}
