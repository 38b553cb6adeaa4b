// Stand-in for Kotlin's two-argument function type as ContextCombiner implements it (its coroutine-context
// fold steps); it is kotlin.jvm.functions.Function2 under another name.
package app.callbacks;

import kotlin.jvm.functions.Function2;

public interface Callback2<P1, P2, R> extends Function2<P1, P2, R> {
}
