// Stand-in for two of the event-upload library's store lambdas, chosen by kind: 0 tells whether the context
// has events waiting, 1 loads a batch of them (oldest first).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import runtime.Event;

public final class StoreAction implements StoreFunction {
    private final EventStore store;
    private final Event context;
    private final int kind;

    public StoreAction(EventStore store, Event context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        Long contextId = EventStore.contextId(db, context);
        if (kind == 0) {
            if (contextId == null) {
                return Boolean.FALSE;
            }
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    new String[] {contextId.toString()})) {
                return cursor.moveToNext();
            }
        }
        List<PersistedEvent> batch = new ArrayList<>();
        if (contextId != null) {
            try (Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "payload"}, "context_id = ?",
                    new String[] {contextId.toString()}, null, null, "_id", Integer.toString(EventStore.BATCH_SIZE))) {
                while (cursor.moveToNext()) {
                    batch.add(new PersistedEvent(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
                }
            }
        }
        return batch;
    }
}
