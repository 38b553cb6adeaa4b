/*
 * Base for promise tasks that lets callers attach value and error handlers, each attachment
 * creating a new downstream task. Every instance method funnels into the static chainThen or
 * chainCatch. Those cast the receiver to AsyncTaskBase, mark it resolved, create a Completer on
 * the chosen executor, register a PromiseCallback on the receiver's promise and return the
 * Completer's task. The holder registry is shared by all tasks and is read by ExecutingTask when a
 * rejection has no attached handler.
 */
package async.promise;

import app.errors.HandlerRegistry;
import kotlin.jvm.functions.Function1;

public abstract class ChainedDeferred extends PromiseChain {
    public static final HandlerRegistry holder = new HandlerRegistry();
    public final DelegatingExecutorService executorService;

    // Bit 1 of mask selects this task's executor, bit 4 drops the error handler.
    public static PromiseChain chainCatch(ChainedDeferred deferred, DelegatingExecutorService executor, Function1 handler, Function1 onError, int mask, Object unused) {
        DelegatingExecutorService service;
        // Example: handle passes mask 1, so callbacks run on this task's executor and onError is
        // kept; flatMap and then(handler) pass 5, which also sets bit 4 and drops onError.
        if ((mask & 1) != 0) {
            service = deferred.executorService;
        } else {
            service = null;
        }
        Function1 errorHandler = (mask & 4) != 0 ? null : onError;
        // Only AsyncTaskBase subclasses may reach this cast; any other subclass throws
        // ClassCastException.
        AsyncTaskBase task = (AsyncTaskBase) deferred;
        // Setting resolved stops a later reject of this task from reaching the global handlers.
        task.resolved = true;
        Completer completer = Promises.newCompleter(service);
        // Passes handler before the completer, the reverse of the PromiseCallback argument order
        // in chainThen.
        task.promise.addListener(new PromiseCallback(task, handler, completer, errorHandler), service);
        task.chained.add(completer.task);
        return completer.task;
    }

    // Bit 1 of mask selects this task's executor, bit 4 drops the error handler.
    public static PromiseChain chainThen(ChainedDeferred deferred, DelegatingExecutorService executor, Function1 handler, Function1 onError, int mask, Object unused) {
        DelegatingExecutorService service;
        if ((mask & 1) != 0) {
            service = deferred.executorService;
        } else {
            service = null;
        }
        Function1 errorHandler = (mask & 4) != 0 ? null : onError;
        AsyncTaskBase task = (AsyncTaskBase) deferred;
        task.resolved = true;
        Completer completer = Promises.newCompleter(service);
        task.promise.addListener(new PromiseCallback(task, completer, handler, errorHandler), service);
        task.chained.add(completer.task);
        return completer.task;
    }

    /** chainThen under the name its callers use. */
    public static PromiseChain then(ChainedDeferred deferred, DelegatingExecutorService executor, Function1 handler, Function1 onError, int mask, Object unused) {
        return chainThen(deferred, executor, handler, onError, mask, unused);
    }

    public ChainedDeferred(DelegatingExecutorService executorService) {
        super();
        this.executorService = executorService;
    }

    @Override
    public final PromiseChain then(Function1 onValue, Function1 onError) {
        return handle(onValue, onError);
    }

    @Override
    public final PromiseChain handle(Function1 onValue, Function1 onError) {
        return chainThen(this, null, onValue, onError, 1, null);
    }

    @Override
    public final void onError(Function1 handler) {
        // The value side uses IDENTITY and the returned chain is discarded, so only the error
        // handler matters to the caller.
        chainThen(this, null, androidx.lifecycle.ApiFunctions.IDENTITY, handler, 1, null);
    }

    @Override
    public final PromiseChain flatMap(Function1 handler) {
        return chainCatch(this, null, handler, null, 5, null);
    }

    @Override
    public final PromiseChain then(Function1 handler) {
        return chainThen(this, null, handler, null, 5, null);
    }
}
