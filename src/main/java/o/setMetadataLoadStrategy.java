package o;

import android.database.Cursor;

/**
 * The transport's SQLite event store: its queries hand their cursors to a mapper.
 */
public final class setMetadataLoadStrategy {
    private setMetadataLoadStrategy() {
    }

    /** Maps the cursor and closes it, whatever the mapper does. */
    public static Object readCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
