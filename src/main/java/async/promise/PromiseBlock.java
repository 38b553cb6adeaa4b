/*
 * Three-argument promise body that runs a Runnable on the calling thread and then resolves with
 * Unit; the reject function is never called.
 */
package async.promise;

import app.callbacks.Callback3;
import kotlin.jvm.internal.Lambda;
import app.util.Kicks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromiseBlock extends Lambda implements Callback3 {
    public final Runnable block;

    public PromiseBlock(Runnable runnable) {
        super(3);
        this.block = runnable;
    }

    @Override
    public final Object invoke(Object second, Object third, Object fourth) {
        PromiseChain promiseChain = (PromiseChain) second;
        Function1 resolve = (Function1) third;
        Function1 reject = (Function1) fourth;
        Kicks.checkParam(promiseChain, "$this$promise");
        // If the block throws, resolve is skipped and the exception leaves invoke.
        this.block.run();
        Unit unit = Unit.INSTANCE;
        resolve.invoke(unit);
        return unit;
    }
}
