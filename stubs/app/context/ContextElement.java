// Stand-in for a Kotlin coroutines internal (an element of a coroutine context) that ContextCombiner's
// context folds take; it adds nothing to kotlin.coroutines.CoroutineContext.Element.
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
