// Stand-in for the event-upload library's failure-record lambda (kind 1, the only kind the code makes): runs
// the given update, then reads the given per-transport count query, records each count as events dropped
// for reaching the retry limit, and deletes those events.
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import health.PayloadError;
import persistence.EventStore;
import persistence.StoreFunction;

public final class QueryAction implements StoreFunction {
    private final EventStore store;
    private final String updateSql;
    private final String countSql;
    private final int kind;

    public QueryAction(EventStore store, String updateSql, String countSql, int kind) {
        this.store = store;
        this.updateSql = updateSql;
        this.countSql = countSql;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        db.compileStatement(updateSql).execute();
        try (Cursor cursor = db.rawQuery(countSql, null)) {
            while (cursor.moveToNext()) {
                store.recordDroppedEvent(cursor.getInt(0), PayloadError.MAX_RETRIES_REACHED, cursor.getString(1));
            }
        }
        // The limit of the count query.
        db.execSQL("DELETE FROM events WHERE num_attempts >= ?", new Object[] {16});
        return null;
    }
}
