/*
 * Lets callers ask for navigation from anywhere: each public method wraps one command in a
 * single-item list and sends it to executeCommands. The list goes to a TaskDispatcher together
 * with this router, and the CallbackExecutor runs it.
 */
package app.navigation;

import exec.CallbackExecutor;

import app.lists.Lists;

import app.task.dispatch.PayResultParcel;
import app.task.dispatch.TaskDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class Router {

    public final CallbackExecutor executor;

    public FragmentNavigator navigator;

    public final ArrayList pendingCommands;

    public Router(CallbackExecutor executor) {
        this.executor = executor;
        this.pendingCommands = new ArrayList();
    }

    /**
     * Does not run the commands itself; the dispatcher is handed to the executor, so they take
     * effect whenever the executor runs it.
     */
    public final void executeCommands(List list) {
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, list, 4);
        this.executor.execute(taskDispatcher);
    }

    public final void finish(PayResultParcel payResultParcel) {
        executeCommands(Lists.listOf(new Finish(payResultParcel)));
    }

    /** Closes the current screen: one Back, which leaves the flow from its last screen. */
    public final void back() {
        executeCommands(Lists.listOf(Back.INSTANCE));
    }

    public final void close() {
        // The same as back(): one Back command.
        back();
    }

    public final void backTo() {
        executeCommands(Lists.listOf(new BackTo()));
    }

    public final void forward(Screen screen) {
        executeCommands(Lists.listOf(new Forward(screen)));
    }
}
