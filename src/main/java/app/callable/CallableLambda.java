/*
 * Adapts an ExecutingTask's block to a Callable, so an executor can run the block and return its
 * value as the call's result.
 */
package app.callable;

import java.util.concurrent.Callable;

import app.functions.TriCallable;
import async.promise.ExecutingTask;
import async.promise.ResolveAdapter;

/**
 * Runs an ExecutingTask's block on its executor, handing it the task with the task's own
 * resolve and reject.
 */
public final class CallableLambda implements Callable {

    public final TriCallable block;

    public final ExecutingTask task;

    public final int kind;

    public CallableLambda(TriCallable block, ExecutingTask task, int kind) {
        this.block = block;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Each call builds two fresh adapters over the same task, differing only by the numbers 4
        // and 5.
        return block.invoke(task, new ResolveAdapter(task, 4), new ResolveAdapter(task, 5));
    }
}
