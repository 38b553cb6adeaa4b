// Stand-in for the event-upload library's SQLite event store: events waiting for upload (with their attempt
// counts), each transport context's next call time, and the dropped-event counts, in Android's SQLite.
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import health.PayloadError;
import runtime.Event;

public final class EventStore implements EventStorage, StoreSource {
    /** At most this many events are loaded in one batch. */
    public static final int BATCH_SIZE = 200;

    private final SQLiteOpenHelper helper;

    /** name: the database file, or null for one kept in memory. */
    public EventStore(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " transport_name TEXT NOT NULL, payload TEXT, num_attempts INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs the action in a transaction that is committed when it returns and rolled back when it throws. */
    public Object runInTransaction(StoreFunction action) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = action.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The ids of the events as an SQL list, such as (1, 2, 3). */
    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            ids.append(((PersistedEvent) it.next()).id);
            if (it.hasNext()) {
                ids.append(", ");
            }
        }
        return ids.append(')').toString();
    }

    /** Adds count to the events dropped for the reason from the log source. */
    public void recordDroppedEvent(long count, PayloadError reason, String logSource) {
        runInTransaction(db -> {
            String[] args = {logSource, Integer.toString(reason.number)};
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.number});
            if (android.database.DatabaseUtils.queryNumEntries(db, "log_event_dropped", "log_source = ? AND reason = ?",
                    args) == 0) {
                ContentValues row = new ContentValues();
                row.put("log_source", logSource);
                row.put("reason", reason.number);
                row.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, row);
            }
            return null;
        });
    }

    /** Stores an event for the context to upload and returns its id. */
    public long persist(Event context, String transportName, String payload) {
        // Every event is stored with no check on storage size, so this never drops an event or
        // returns -1. The library's store does both when it is full.
        return (Long) runInTransaction(db -> {
            Long contextId = contextId(db, context);
            if (contextId == null) {
                ContentValues row = new ContentValues();
                row.put("backend_name", context.backendName);
                row.put("priority", context.priority);
                contextId = db.insert("transport_contexts", null, row);
            }
            ContentValues row = new ContentValues();
            row.put("context_id", contextId);
            row.put("transport_name", transportName);
            row.put("payload", payload);
            return db.insert("events", null, row);
        });
    }

    /** The time stored for the context's next upload, or 0 when none is stored. */
    public long getNextCallTime(Event context) {
        try (Cursor cursor = getDatabase().rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[] {context.backendName, Integer.toString(context.priority)})) {
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        }
    }

    /** The row id of the context, or null when it has none. */
    static Long contextId(SQLiteDatabase db, Event context) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[] {context.backendName, Integer.toString(context.priority)})) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }
}
