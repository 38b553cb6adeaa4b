// Stand-in for a Kotlin coroutines internal (a continuation bound to a dispatcher) that
// MiscUtils.continuationToString checks for; no members of its own are called.
package dispatch;

import kotlin.coroutines.Continuation;

public interface DispatchedWrapper<T> extends Continuation<T> {
}
