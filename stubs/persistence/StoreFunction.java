// Stand-in for the event-upload library's store function: one piece of work on the database, run by
// EventStore.runInTransaction.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public interface StoreFunction {
    Object apply(SQLiteDatabase db);
}
