// Stand-in for kotlinx.coroutines' Dispatchers holder; only the field read.
package coroutines;

import dispatch.WorkerDispatcher;

public final class DispatcherHolder {
    /**
     * Null until assigned, unlike Dispatchers.Default, which is always set.
     */
    public static WorkerDispatcher defaultDispatcher;
}
