/*
 * Serves two unrelated jobs, chosen by which constructor built it, so the shared fields are typed
 * Object. The backend constructor prepares execute: it bumps attempt counts for a batch of events
 * and sets when the event's context may be called next. The string constructor prepares handle,
 * which forwards name, version, creation time and session data to the deferred Crashlytics proxy.
 * Calling the method that doesn't match the constructor fails on its casts.
 */
package app.jobs;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import persistence.EventStorage;
import persistence.EventStore;
import persistence.NextCallTimeAction;
import queries.QueryAction;
import runtime.Event;
import runtime.Strings;
import synchronization.Executable;
import time.SystemTimeClock;

public final class SessionEventHandler implements Executable, Deferred.DeferredHandler {
    public final Object owner;
    public final Object events;
    public final Object data;
    public final long timeOffset;

    public SessionEventHandler(Backend owner, Iterable events, Event data, long timeOffset) {
        this.owner = owner;
        this.events = events;
        this.data = data;
        this.timeOffset = timeOffset;
    }

    public SessionEventHandler(String name, String version, long timeCreated, StaticSessionData sessionData) {
        this.owner = name;
        this.events = version;
        this.timeOffset = timeCreated;
        this.data = sessionData;
    }

    @Override
    public final Object execute() {
        // Counts one more attempt for the given events, then stores when the event's context may be tried next.
        Backend backend = (Backend) this.owner;
        Iterable events = (Iterable) this.events;
        Event event = (Event) this.data;
        long timeOffset = this.timeOffset;
        EventStore store = (EventStore) backend.eventStore;
        // An empty batch skips the update, but the next call time below is still stored.
        if (events.iterator().hasNext()) {
            String sql =
                    Strings.newStringBuilder("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ")
                            .append(EventStore.toIdList(events))
                            .toString();
            // Runs the attempt-count update together with a per-transport count of events at 16 or
            // more attempts, inside one transaction.
            store.runInTransaction(new QueryAction(store, sql,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 1));
        }

        EventStorage storage = backend.eventStore;
        // The next call time is the backend clock's current time plus the stored offset. For
        // example, a time of 1000 and an offset of 500 give 1500.
        long nextCallTime = ((SystemTimeClock) backend.clock).getTime() + timeOffset;
        EventStore eventStore = (EventStore) storage;
        eventStore.runInTransaction(new NextCallTimeAction(nextCallTime, event));
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.owner, (String) this.events, this.timeOffset,
                (StaticSessionData) this.data, provider);
    }
}
