/*
 * Each time invoke runs, boxes ValidationCode.OK as a successful kotlin.Result through Outcome.box
 * and passes it to callback. kind does not change what is delivered.
 */
package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import payment.ValidationCode;
import result.Outcome;

/**
 * Delivers a fixed outcome to a callback; kind 4: the order passed validation (ValidationCode.OK).
 */
public final class CallbackTask implements Function0 {

    public final Function1 callback;

    public final int kind;

    public CallbackTask(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(Outcome.box(ValidationCode.OK));
        return Unit.INSTANCE;
    }
}
