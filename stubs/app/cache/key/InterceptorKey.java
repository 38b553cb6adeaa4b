// Stand-in for a Kotlin coroutines internal (the key of the continuation-interceptor element) that
// ContextCombiner's plus fold looks up; only the single instance is used.
package app.cache.key;

import app.context.InterceptorElement;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey implements CoroutineContext.Key<InterceptorElement> {
    public static final InterceptorKey instance = new InterceptorKey();

    private InterceptorKey() {
    }
}
