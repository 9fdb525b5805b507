package o;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the dropped-event rows (log source, reason number, count) into the map by log source,
 * then builds the client metrics from the map.
 */
public final class loadEmojiCompatAfterDelay implements CursorMapper {
    private final setMetadataLoadStrategy store;
    private final Map<String, List<LogEventDropped>> droppedBySource;
    private final configOrNull.Factory factory;

    public loadEmojiCompatAfterDelay(setMetadataLoadStrategy store, Map droppedBySource, configOrNull.Factory factory) {
        this.store = store;
        this.droppedBySource = droppedBySource;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            LogEventDropped.Reason reason = toReason(cursor.getInt(1));
            long count = cursor.getLong(2);
            List<LogEventDropped> dropped = this.droppedBySource.get(logSource);
            if (dropped == null) {
                dropped = new ArrayList<>();
                this.droppedBySource.put(logSource, dropped);
            }
            dropped.add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(count).build());
        }
        for (Map.Entry<String, List<LogEventDropped>> entry : this.droppedBySource.entrySet()) {
            this.factory.addLogSource(entry.getKey(), entry.getValue());
        }
        return this.factory.build();
    }

    /** The reason with that number; an unknown number counts as REASON_UNKNOWN. */
    private static LogEventDropped.Reason toReason(int number) {
        for (LogEventDropped.Reason reason : LogEventDropped.Reason.values()) {
            if (reason.getNumber() == number) {
                return reason;
            }
        }
        return LogEventDropped.Reason.REASON_UNKNOWN;
    }
}
