/*
 * Continuation step that runs once a task's promise has settled and passes its outcome to
 * handlers, settling a downstream Completer. The constructor's argument order picks the mode:
 * completer before onResolved gives mode 0, and onResolved before completer gives mode 1. Both
 * modes read the PromiseResult and send a value to onResolved and an error to onError, or straight
 * to the completer. Both turn any throwable into a rejection.
 */
package async.promise;

import app.util.Kicks;
import kotlin.jvm.functions.Function1;

public final class PromiseCallback implements Runnable {
    // 0: maps the result to a value (or a promise it follows), 1: chains the result into another
    // promise.
    public final int mode;
    public final AsyncTaskBase task;
    public final Completer completer;
    /**
     * Required; checked before use in both modes.
     */
    public final Function1 onResolved;
    /**
     * May be null; then an error result rejects the completer with the original error unchanged.
     */
    public final Function1 onError;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AsyncTaskBase asyncTaskBase = this.task;
                Completer completer = this.completer;
                Function1 onResolved = this.onResolved;
                Function1 onError = this.onError;
                Kicks.checkParam(asyncTaskBase, "this$0");
                Kicks.checkParam(completer, "$p");
                Kicks.checkParam(onResolved, "$onResolved");
                // If the promise is not yet done, run returns without calling any handler or
                // settling the completer.
                if (asyncTaskBase.promise.isDone()) {
                    try {
                        PromiseResult promiseResult = (PromiseResult) asyncTaskBase.promise.get();
                        Object handlerValue;
                        if (promiseResult instanceof ValueResult) {
                            handlerValue = onResolved.invoke(((ValueResult) promiseResult).value);
                        } else if (promiseResult instanceof ErrorResult) {
                            if (onError == null) {
                                completer.reject(((ErrorResult) promiseResult).error);
                                return;
                            }
                            handlerValue = onError.invoke(((ErrorResult) promiseResult).error);
                        } else {
                            // A result that is neither a ValueResult nor an ErrorResult leaves the
                            // completer unsettled.
                            return;
                        }
                        // A promise the handler returns is followed.
                        if (handlerValue instanceof PromiseChain) {
                            ((PromiseChain) handlerValue).then(new ResolveAdapter(completer, 0), new ResolveAdapter(completer, 1));
                            return;
                        }
                        // A plain value, null included, resolves the completer directly; example:
                        // onResolved returning 5 resolves with 5.
                        completer.resolve(handlerValue);
                    } catch (Throwable th) {
                        // Failures from get, from a handler or from then all end as a rejection,
                        // converted by SdkHelpers.toPromiseException.
                        completer.reject(com.bumptech.glide.SdkHelpers.toPromiseException(th));
                    }
                }
                return;
            }
            default: {
                AsyncTaskBase asyncTaskBase = this.task;
                Function1 onResolved = this.onResolved;
                Completer completer = this.completer;
                Function1 onError = this.onError;
                Kicks.checkParam(asyncTaskBase, "this$0");
                Kicks.checkParam(onResolved, "$onResolved");
                Kicks.checkParam(completer, "$p");
                if (asyncTaskBase.promise.isDone()) {
                    try {
                        PromiseResult promiseResult2 = (PromiseResult) asyncTaskBase.promise.get();
                        PromiseChain promiseChain;
                        ResolveAdapter resolveAdapter;
                        ResolveAdapter resolveAdapter2;
                        if (promiseResult2 instanceof ValueResult) {
                            // onResolved must return a PromiseChain. Any other value fails the
                            // cast, and a null return fails at then; the catch below turns both
                            // into a rejection.
                            promiseChain = (PromiseChain) onResolved.invoke(((ValueResult) promiseResult2).value);
                            resolveAdapter = new ResolveAdapter(completer, 0);
                            resolveAdapter2 = new ResolveAdapter(completer, 1);
                        } else if (promiseResult2 instanceof ErrorResult) {
                            if (onError == null) {
                                completer.reject(((ErrorResult) promiseResult2).error);
                                return;
                            }
                            promiseChain = (PromiseChain) onError.invoke(((ErrorResult) promiseResult2).error);
                            // Kinds 2 and 3 forward to the completer's resolve and reject just as
                            // 0 and 1 do on the value path.
                            resolveAdapter = new ResolveAdapter(completer, 2);
                            resolveAdapter2 = new ResolveAdapter(completer, 3);
                        } else {
                            return;
                        }
                        // The completer settles only when the returned promise does, through the
                        // adapters.
                        promiseChain.then(resolveAdapter, resolveAdapter2);
                    } catch (Throwable th2) {
                        completer.reject(com.bumptech.glide.SdkHelpers.toPromiseException(th2));
                    }
                }
                return;
            }
        }
    }

    public PromiseCallback(AsyncTaskBase asyncTaskBase, Completer completer, Function1 onResolved, Function1 onError) {
        this.mode = 0;
        this.task = asyncTaskBase;
        this.completer = completer;
        this.onResolved = onResolved;
        this.onError = onError;
    }

    /**
     * Same parameter types as the mode 0 constructor with completer and onResolved swapped, so
     * swapping those arguments switches the mode.
     */
    public PromiseCallback(AsyncTaskBase asyncTaskBase, Function1 onResolved, Completer completer, Function1 onError) {
        this.mode = 1;
        this.task = asyncTaskBase;
        this.onResolved = onResolved;
        this.completer = completer;
        this.onError = onError;
    }
}
