// Stand-in for a Kotlin coroutines internal (a context made of a left context and one element) that
// ContextCombiner's plus fold builds; it keeps its two parts, and its lookups are not rebuilt here.
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class JoinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final Element element;

    public JoinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // This stub always throws; the coroutines library's combined context looks the key up in
        // its element, then in its left context.
        throw new UnsupportedOperationException("coroutine context lookup is not rebuilt; use kotlin.coroutines");
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        throw new UnsupportedOperationException("coroutine context fold is not rebuilt; use kotlin.coroutines");
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        throw new UnsupportedOperationException("coroutine context plus is not rebuilt; use kotlin.coroutines");
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        throw new UnsupportedOperationException("coroutine context minusKey is not rebuilt; use kotlin.coroutines");
    }
}
