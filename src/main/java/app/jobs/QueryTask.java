/*
 * Runs one query for a single event inside a transaction on the backend's event store. Type 0 runs
 * StoreAction kind 0 and returns its Boolean, and any other type runs kind 1 and returns its
 * Iterable.
 */
package app.jobs;

import persistence.EventStore;
import persistence.StoreAction;
import runtime.Event;
import synchronization.Executable;

public final class QueryTask implements Executable {
    public final int type;
    public final Backend owner;
    public final Event event;

    public QueryTask(Backend owner, Event event, int type) {
        this.type = type;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        switch (type) {
            case 0: {
                EventStore store = (EventStore) owner.eventStore;
                // The result is unboxed here, so a null from the transaction would throw
                // NullPointerException.
                return ((Boolean) store.runInTransaction(new StoreAction(store, event, 0))).booleanValue();
            }
            default: {
                EventStore store = (EventStore) owner.eventStore;
                return (Iterable) store.runInTransaction(new StoreAction(store, event, 1));
            }
        }
    }
}
