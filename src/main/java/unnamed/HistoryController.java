/*
 * Answers the list's count and row queries against the items table, asking for the readable
 * database on each call.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;

/** Reads the scanned texts of table items, newest first. */
public final class HistoryController {
    public final HistoryDbHelper dbHelper;

    public HistoryController(HistoryDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "items");
    }

    /** The item at this list position, or null past the end. */
    public HistoryItem getItem(int position) {
        // Rows with equal timestamps fall back to _id, so of two scans in the same instant the
        // later insert comes first; position 0 is the newest row.
        try(Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT _id, text FROM items ORDER BY timestamp DESC, _id DESC LIMIT 1 OFFSET ?",
                new String[]{String.valueOf(position)})) {
            // The cursor is closed when the block ends, even on error.
            return cursor.moveToFirst() ? new HistoryItem(cursor.getString(0), cursor.getString(1)) : null;
        }
    }
}
