// Stand-in for kotlinx.coroutines' Android handler dispatcher: holds kotlinx-coroutines-android's main dispatcher
// and its immediate form; only the field read.
package handlers;

import kotlinx.coroutines.MainCoroutineDispatcher;

public class HandlerDispatcherImpl {
    public final MainCoroutineDispatcher immediate;

    public HandlerDispatcherImpl(MainCoroutineDispatcher main) {
        immediate = main.getImmediate();
    }
}
