/*
 * Static helpers forward crash reports and named events to the SessionReporter singleton and turn
 * string maps into JSON objects; getInstance lazily creates one shared EventReporter, though the
 * static methods shown never use it or its lock and context fields.
 */
package app;

import android.content.Context;

import java.util.Map;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    public static EventReporter instance = null;
    public final Object lock = new Object();
    public Context context = null;

    /**
     * Checks instance twice, the second time while holding the class lock, so threads that race
     * past the first check still create only one object.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * The report is dropped with a warning while SessionReporter has no context.
     */
    public static void report(String message) {
        // The context checked is the one stored on SessionReporter, not this class's own context
        // field.
        SessionReporter manager = SessionReporter.getInstance();
        Context appContext = manager.context;
        String tag = StringTable.get(26666);
        if (appContext == null) {
            Logger.warn(tag, StringTable.get(26667));
            return;
        }
        Logger.debug(tag, StringTable.get(26668));
        manager.submitFatal(message, StateSnapshot.take(-1), SessionStore.getInstance().eventFiles.value);
    }

    public static void submitEvent(String eventName, String level, String eventValue) {
        JSONObject fatalEvent = new JSONObject();
        // If the value cannot be put, the error is logged and nothing is submitted.
        try {
            fatalEvent.put(StringTable.get(26661), eventValue);
        } catch (JSONException e) {
            Logger.severe(StringTable.get(26662), StringTable.get(26663));
            return;
        }
        SessionReporter.getInstance();
        SessionReporter.submitEvent(eventName, 0, level, fatalEvent);
    }

    public static JSONObject toJson(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        // A null map yields an empty object; if a put throws, entries already copied stay, the
        // rest are skipped, and the partial object is still returned.
        if (map != null) {
            try {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException fatal) {
                Logger.error(StringTable.get(26664), StringTable.get(26665));
            }
        }
        return jsonObject;
    }
}
