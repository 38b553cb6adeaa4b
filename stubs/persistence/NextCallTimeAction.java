// Stand-in for the event-upload library's store lambda that records when a transport context may be called
// next (its row is made when it has none).
package persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import runtime.Event;

public final class NextCallTimeAction implements StoreFunction {
    private final long nextCallTime;
    private final Event context;

    public NextCallTimeAction(long nextCallTime, Event context) {
        this.nextCallTime = nextCallTime;
        this.context = context;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        ContentValues row = new ContentValues();
        row.put("next_request_ms", nextCallTime);
        String[] key = {context.backendName, Integer.toString(context.priority)};
        if (db.update("transport_contexts", row, "backend_name = ? AND priority = ?", key) < 1) {
            row.put("backend_name", context.backendName);
            row.put("priority", context.priority);
            db.insert("transport_contexts", null, row);
        }
        return null;
    }
}
