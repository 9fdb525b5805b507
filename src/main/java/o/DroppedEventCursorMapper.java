/*
 * Reads every remaining cursor row and records it in the sink as a dropped event, taking column 1
 * as a string and column 0 as an int, with reason MESSAGE_TOO_OLD.
 */
package o;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventCursorMapper implements CursorMapper {
    public final ConfigSource sink;

    public DroppedEventCursorMapper(ConfigSource store) {
        this.sink = store;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigSource store = this.sink;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            store.addDroppedEvent(new EmojiCompatDefaultSpanFactory(cursor.getString(1), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getInt(0)));
        }
        // The result lies in the sink's added entries, not the return value.
        return null;
    }
}
