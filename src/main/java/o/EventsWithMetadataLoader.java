/*
 * Loads a page of stored events for a context and attaches their metadata. It first loads up to
 * the configured page size for the context's priority, then tops the page up with events of each
 * other priority for the same name and payload until it is full. It then fetches metadata for all
 * loaded ids in one query, groups it per id through MetadataCursorMapper, and replaces each event
 * that has metadata with a rebuilt record carrying those key/value pairs.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;

public final class EventsWithMetadataLoader implements EventStore.CursorMapper {
    public final EventStore store;
    public final EventContext filter;

    public EventsWithMetadataLoader(EventStore eventStore, EventContext eventContext) {
        this.store = eventStore;
        this.filter = eventContext;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = this.store;
        EventContext eventContext = this.filter;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        List<StoredEvent> events = eventStore.loadEvents(sQLiteDatabase, eventContext, eventStore.config.getPageSize());
        // Fill the remaining page with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != eventContext.getPriority()) {
                // Example: with page size 200 and 150 events loaded, 50 are requested for this
                // priority; once nothing remains the loop stops.
                int remaining = eventStore.config.getPageSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(sQLiteDatabase, EventContext.builder().setName(eventContext.getName()).setPriority(priority).setPayload(eventContext.getPayload()).build(), remaining));
            }
        }
        Map hashMap = new HashMap();
        // The string-table prefix is followed by the ids joined with commas and a closing
        // parenthesis, so ids 4, 7 and 9 add "4,7,9)"; with no events only the parenthesis
        // follows.
        StringBuilder stringBuilder = new StringBuilder(StringTable.get(6121));
        for (int i = 0; i < events.size(); i++) {
            stringBuilder.append(events.get(i).getId());
            if (i < events.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(')');
        EventStore.readCursor(sQLiteDatabase.query(StringTable.get(6125), new String[]{StringTable.get(6124), StringTable.get(6122), StringTable.get(6123)}, stringBuilder.toString(), null, null, null, null), new MetadataCursorMapper(hashMap));
        // Attach the loaded metadata to the matching events.
        ListIterator<StoredEvent> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = listIterator.next();
            if (hashMap.containsKey(Long.valueOf(storedEvent.getId()))) {
                WireFormatUtf8Validation1.aa builder = storedEvent.getEvent().MediaBrowserCompatCustomActionResultReceiver();
                for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(Long.valueOf(storedEvent.getId()))) {
                    builder.F(metadata.key, metadata.value);
                }
                // set replaces the event in place, so the page keeps its order and size.
                listIterator.set(new StoredEventRecord(storedEvent.getId(), storedEvent.getContext(), builder.valueOf()));
            }
        }
        return events;
    }
}
