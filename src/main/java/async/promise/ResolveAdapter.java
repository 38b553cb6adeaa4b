/*
 * Function values that hand a settled outcome to a Completer or an ExecutingTask; they serve as
 * the then callbacks that forward one promise's result into another. The owner, method name and
 * signature passed to the base class only describe the reference. Actual dispatch happens in
 * invoke by kind.
 */
package async.promise;

import app.functions.FunctionReferenceBase;
import app.util.Kicks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument function bound to a receiver. It forwards the argument to resolve or reject.
 * kind must be 0 to 5 and picks both the target and the method.
 */
public final class ResolveAdapter extends FunctionReferenceBase implements Function1 {
    // Even values resolve, odd values reject; 4 and 5 target an ExecutingTask.
    public final int kind;

    public ResolveAdapter(Object receiver, int kind) {
        // Owner, name and signature are metadata only. invoke dispatches on kind, so the
        // helper methods below must stay in step with it.
        super(1, receiver, ownerOf(kind), methodOf(kind), signatureOf(kind));
        this.kind = kind;
    }

    private static Class<?> ownerOf(int i) {
        if (i == 4 || i == 5) {
            return ExecutingTask.class;
        }
        return Completer.class;
    }

    private static String methodOf(int i) {
        if (i == 1 || i == 3 || i == 5) {
            return "reject";
        }
        return "resolve";
    }

    /**
     * Kinds 1 and 3 share the Completer reject descriptor; 0, 2 and any unknown kind get the
     * resolve one.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 1:
            case 3:
                return "reject(Lcom/yandex/xplat/common/YSError;)V";
            case 4:
                return "resolve$core_release(Ljava/lang/Object;)V";
            case 5:
                return "reject$core_release(Lcom/yandex/xplat/common/YSError;)V";
            default:
                return "resolve(Ljava/lang/Object;)V";
        }
    }

    /**
     * Used by kind 4 only; kinds other than 0 and 2 treat the receiver as an ExecutingTask.
     */
    public final void resolveReceiver(Object obj) {
        switch (this.kind) {
            case 0:
                ((Completer) this.receiver).resolve(obj);
                return;
            case 2:
                ((Completer) this.receiver).resolve(obj);
                return;
            default:
                ExecutingTask executingTask = (ExecutingTask) this.receiver;
                // The value is recorded as a ValueResult before cancel(true) is called on the
                // task's future.
                executingTask.promise.complete(new ValueResult(obj));
                executingTask.future.cancel(true);
                return;
        }
    }

    /**
     * Kinds 1 and 3 reject a Completer; any other kind, in practice 5, rejects an ExecutingTask.
     */
    public final void rejectReceiver(PromiseException promiseException) {
        switch (this.kind) {
            case 1:
                Kicks.checkParam((Object) promiseException, "p0");
                ((Completer) this.receiver).reject(promiseException);
                return;
            case 3:
                Kicks.checkParam((Object) promiseException, "p0");
                ((Completer) this.receiver).reject(promiseException);
                return;
            default:
                Kicks.checkParam((Object) promiseException, "p0");
                ((ExecutingTask) this.receiver).reject(promiseException);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Completer completer;
        // Example: new ResolveAdapter(completer, 3) reports Completer and reject as metadata, and
        // invoke(err) goes to rejectReceiver and then completer.reject(err). On odd kinds the
        // value must be a PromiseException, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                completer = (Completer) this.receiver;
                completer.resolve(value);
                return Unit.INSTANCE;
            case 1:
                rejectReceiver((PromiseException) value);
                return Unit.INSTANCE;
            case 2:
                completer = (Completer) this.receiver;
                completer.resolve(value);
                return Unit.INSTANCE;
            case 3:
                rejectReceiver((PromiseException) value);
                return Unit.INSTANCE;
            case 4:
                resolveReceiver(value);
                return Unit.INSTANCE;
            // Kind 5 and any value beyond 0 to 5 reject through an ExecutingTask receiver.
            default:
                rejectReceiver((PromiseException) value);
                return Unit.INSTANCE;
        }
    }
}
