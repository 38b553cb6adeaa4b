/*
 * Drives one upload cycle for the "cct" backend through the job task classes, against an SQLite
 * store and a clock pinned to the static field now. The scheduler and the backend are built on the
 * same store and clock. Each stage runs QueryTask to fetch a batch and then hands it to the task
 * that records the outcome. Between the failed and the retried stage, only the clock moves. print
 * dumps three tables and the scheduler's jobs after each stage.
 */
package example;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jobs.Backend;
import app.jobs.ConfigValue;
import app.jobs.DispatchHandler;
import app.jobs.QueryTask;
import app.jobs.SchedulerConfig;
import app.jobs.SessionEventHandler;
import app.jobs.UpdateSuccessListener;
import app.jobs.UploadScheduler;
import persistence.EventStore;
import runtime.Event;
import time.SystemTimeClock;

/**
 * One upload cycle of the event-upload tasks against the SQLite event store: events are stored, the first
 * upload fails (attempts counted, next call time stored, upload rescheduled), the retry succeeds (uploaded
 * events deleted, the events the server refused counted as dropped). Prints the store's rows after each step.
 * Run it with `mvn -q test -Dtest=UploadExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadExample {

    /**
     * Static and mutable. The clock below reads it on every call, so adding to it moves time for
     * the scheduler and the backend at once. It starts at 1,000,000 ms.
     */
    private static long now = 1_000_000;

    @Test
    public void run() {
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null);
        SystemTimeClock clock = new SystemTimeClock() {
            @Override
            public long getTime() {
                return now;
            }
        };
        Event cct = new Event("cct", 0);
        Map values = new HashMap();
        // Only cct has a config, with a delta of 30,000 ms and a maximum delay of 86,400,000 ms,
        // which is 24 hours.
        values.put(cct, ConfigValue.builder().setDelta(30000).setMaxAllowedDelay(86400000).build());
        UploadScheduler scheduler = new UploadScheduler(store, new SchedulerConfig(clock, values));
        Backend backend = new Backend(store, store, clock, scheduler);

        // Three events are stored for the same backend: two share one source name and the third
        // has another, so the dropped count later lands on one source only.
        store.persist(cct, "FIREBASE_ML_SDK", "{\"event\":\"model_load\"}");
        store.persist(cct, "FIREBASE_ML_SDK", "{\"event\":\"inference\"}");
        store.persist(cct, "FIREPERF", "{\"trace\":\"startup\"}");
        print("stored three events", store, scheduler);

        // QueryTask built with 0 gives the pending result printed here. Built with 1 it gives the
        // batch that the next tasks consume.
        System.out.println("pending for cct: " + new QueryTask(backend, cct, 0).execute());
        Iterable batch = (Iterable) new QueryTask(backend, cct, 1).execute();
        System.out.println("batch: " + batch);
        // 60,000 is passed along with the failed batch, and the clock is later moved ahead by the
        // same 60,000 before the retry.
        new SessionEventHandler(backend, batch, cct, 60000).execute();
        new UpdateSuccessListener(backend, cct, 1).execute();
        print("upload failed (server unavailable): attempts counted, retry booked", store, scheduler);

        // Moves the shared clock to 1,060,000 ms before the retry fetches its batch.
        now += 60000;
        batch = (Iterable) new QueryTask(backend, cct, 1).execute();
        new DispatchHandler(backend, batch, 0).execute();
        // The map reports one refused event under FIREPERF, and the print that follows shows what
        // log_event_dropped holds.
        new DispatchHandler(backend, Collections.singletonMap("FIREPERF", 1), 1).execute();
        print("retry uploaded the batch; the server refused one FIREPERF event", store, scheduler);
        System.out.println("pending for cct: " + new QueryTask(backend, cct, 0).execute());
    }

    private static void print(String step, EventStore store, UploadScheduler scheduler) {
        System.out.println("== " + step);
        for (String table : new String[] {"events", "transport_contexts", "log_event_dropped"}) {
            // With all arguments null the query returns every column and every row of the table,
            // in no set order.
            try (Cursor cursor = store.getDatabase().query(table, null, null, null, null, null, null)) {
                System.out.println("  " + table + " " + String.join(", ", cursor.getColumnNames()));
                while (cursor.moveToNext()) {
                    StringBuilder row = new StringBuilder("    ");
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        // Each cell is read with getString and appended after " | ". A NULL cell
                        // comes back as null and prints as "null".
                        row.append(i == 0 ? "" : " | ").append(cursor.getString(i));
                    }
                    System.out.println(row);
                }
            }
        }
        System.out.println("  scheduled: " + scheduler.jobs);
    }
}
