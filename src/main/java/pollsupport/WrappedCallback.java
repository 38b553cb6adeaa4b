/*
 * Adapts a check that reads only a status to responses shaped as a kotlin Pair. invoke passes the
 * Pair's second element to callback and returns its verdict, dropping the first element. A
 * response that is not a Pair throws ClassCastException.
 */
package pollsupport;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Function wrappers merged into one class; kind 3 is the only one: a poll's check, judging the
 * status of a (binding id, status) answer.
 */
public final class WrappedCallback implements Function1<Object, Object> {
    public final Function1 callback;
    public final int kind;

    public WrappedCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        return callback.invoke(((Pair) response).getSecond());
    }
}
