/*
 * Runs the event-upload jobs against an EventStore backed by SQLite, with time controlled through
 * the now field. QueryTask reads the store: kind 0 asks whether a context has pending events, and
 * kind 1 loads them. SessionEventHandler records a failed upload. DispatchHandler deletes uploaded
 * events with kind 0 or adds dropped-event counts with kind 1. UpdateSuccessListener reschedules
 * through UploadScheduler. Results are checked by querying the events and log_event_dropped tables
 * directly.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.EventStore;
import persistence.PersistedEvent;
import runtime.Event;
import time.SystemTimeClock;

/** The upload tasks against the SQLite event store, with a clock set by the test. */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    private final Event cct = new Event("cct", 0);
    private final Event fll = new Event("fll", 0);
    /**
     * Current time in ms as seen by the clock; tests compute expected next-call times from it.
     */
    private long now = 5000;
    private EventStore store;
    private SchedulerConfig config;
    private Backend backend;

    @Before
    public void setUp() {
        // A fresh store for every test, since setUp runs before each one.
        store = new EventStore(RuntimeEnvironment.getApplication(), null);
        SystemTimeClock clock = new SystemTimeClock() {
            @Override
            public long getTime() {
                return now;
            }
        };
        Map values = new HashMap();
        // Only cct has a config: a 1000 ms base delta and a 20000 ms cap.
        values.put(cct, ConfigValue.builder().setDelta(1000).setMaxAllowedDelay(20000).build());
        config = new SchedulerConfig(clock, values);
        // The store serves both store roles of the backend, and the scheduler shares the same
        // store and config.
        backend = new Backend(store, store, clock, new UploadScheduler(store, config));
    }

    @Test
    public void backoffDelayGrowsWithTheAttemptAndStaysWithinItsMaximum() {
        // The delay grows from the 1000 ms base with each attempt and reaches the 20000 ms cap by
        // attempt 4.
        assertEquals(1000, config.backoffDelay(cct, 0, 1));
        assertEquals(4000, config.backoffDelay(cct, 0, 2));
        assertEquals(10905, config.backoffDelay(cct, 0, 3));
        assertEquals(20000, config.backoffDelay(cct, 0, 4));
        // A next call time further away than the backoff wins, up to the maximum.
        assertEquals(8000, config.backoffDelay(cct, now + 8000, 1));
        // A next call 60000 ms away is beyond the cap, so the delay is 20000.
        assertEquals(20000, config.backoffDelay(cct, now + 60000, 1));
    }

    @Test
    public void failedUploadCountsAnAttemptAndStoresTheNextCallTime() {
        // persist returns the new row's id.
        long fresh = store.persist(cct, "t2", "b");
        Iterable batch = (Iterable) new QueryTask(backend, cct, 1).execute();

        // A failure with a 30000 ms backoff sets the next call time to now + 30000 = 35000 and
        // adds one attempt to each event in the batch.
        new SessionEventHandler(backend, batch, cct, 30000).execute();

        assertEquals(1, attempts(fresh));
        // One attempt is below the limit, so nothing is counted as dropped.
        assertEquals(0, dropped("t2", 4));
        assertEquals(35000, store.getNextCallTime(cct));
    }

    @Test
    public void anEventAtTheLimitIsCountedOnceAndLeavesTheStore() {
        long worn = store.persist(cct, "t1", "a");
        store.persist(cct, "t2", "b");
        // Worn starts at 15 attempts, so a single further failure takes it to the limit.
        store.getDatabase().execSQL("UPDATE events SET num_attempts = ? WHERE _id = ?", new Object[] {15, worn});
        // Two failed uploads in a row: the first takes worn to the limit.
        for (int i = 0; i < 2; i++) {
            new SessionEventHandler(backend, (Iterable) new QueryTask(backend, cct, 1).execute(), cct, 30000).execute();
        }

        // Counted under reason 4 only once despite two failures, because worn is no longer in the
        // second batch.
        assertEquals(1, dropped("t1", 4));
        // -1 shows the row was deleted.
        assertEquals(-1, attempts(worn));
    }

    @Test
    public void pendingEventsAreFoundPerContextAndLoadedInABatch() {
        store.persist(cct, "t1", "a");
        store.persist(cct, "t1", "b");
        store.persist(fll, "t3", "c");
        // Kind 0 reports whether the context has pending events; a context never persisted gives
        // false.
        assertTrue((Boolean) new QueryTask(backend, cct, 0).execute());
        assertFalse((Boolean) new QueryTask(backend, new Event("none", 0), 0).execute());

        List<String> payloads = new ArrayList<>();
        // Kind 1 loads only cct events, in insertion order, and leaves out fll's c.
        for (Object event : (Iterable) new QueryTask(backend, cct, 1).execute()) {
            payloads.add(((PersistedEvent) event).payload);
        }
        assertEquals(List.of("a", "b"), payloads);
    }

    @Test
    public void uploadedEventsAreDeletedById() {
        store.persist(cct, "t1", "a");
        long kept = store.persist(fll, "t3", "c");
        Iterable batch = (Iterable) new QueryTask(backend, cct, 1).execute();

        // Deleting an empty batch changes nothing and does not throw.
        new DispatchHandler(backend, batch, 0).execute();
        new DispatchHandler(backend, Collections.emptyList(), 0).execute();

        assertFalse((Boolean) new QueryTask(backend, cct, 0).execute());
        // The fll event is untouched: still present with no attempts.
        assertEquals(0, attempts(kept));
    }

    @Test
    public void droppedEventsAreCountedPerReason() {
        Map counts = new HashMap();
        counts.put("t1", 2);
        counts.put("t2", 5);
        // Kind 1 adds counts under reason 5; the second call adds 3 to t1's 2, giving 5.
        new DispatchHandler(backend, counts, 1).execute();
        new DispatchHandler(backend, Collections.singletonMap("t1", 3), 1).execute();

        assertEquals(5, dropped("t1", 5));
        assertEquals(5, dropped("t2", 5));
        // Counts are kept per reason, so t1 has nothing under reason 4.
        assertEquals(0, dropped("t1", 4));
    }

    @Test
    public void failedUploadIsRescheduledWithTheNextAttemptNumber() {
        // Sets cct's next call time to now + 2000 = 7000.
        new SessionEventHandler(backend, Collections.emptyList(), cct, 2000).execute();

        // Rescheduling after attempt 2 schedules attempt 3. Its 10905 ms delay matches
        // backoffDelay for attempt 3, since the next call only 2000 ms away is shorter.
        new UpdateSuccessListener(backend, cct, 2).execute();

        UploadScheduler.Job job = backend.scheduler.jobs.get(0);
        assertEquals(cct, job.context);
        assertEquals(3, job.attemptNumber);
        assertEquals(10905, job.delayMs);
    }

    private long attempts(long id) {
        try (Cursor cursor = store.getDatabase().rawQuery("SELECT num_attempts FROM events WHERE _id = ?",
                new String[] {Long.toString(id)})) {
            // -1 marks a missing row, distinct from a row with 0 attempts.
            return cursor.moveToNext() ? cursor.getLong(0) : -1;
        }
    }

    private long dropped(String logSource, int reason) {
        try (Cursor cursor = store.getDatabase().rawQuery(
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] {logSource, Integer.toString(reason)})) {
            // 0 when no row exists for that source and reason.
            return cursor.moveToNext() ? cursor.getLong(0) : 0;
        }
    }
}
