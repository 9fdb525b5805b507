package core;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept for the running session under string keys: pages put values here for the next page
 * to take, and request inputs read session ids from it.
 */
public final class SessionStore {
    private static Map<String, Object> values;

    private SessionStore() {
    }

    public static synchronized void ensureLoaded() {
        if (values == null) {
            values = new HashMap<String, Object>();
        }
    }

    public static synchronized void put(String key, Object value) {
        ensureLoaded();
        values.put(key, value);
    }

    /**
     * Returns the value and removes it.
     */
    public static synchronized Object take(String key) {
        ensureLoaded();
        return values.remove(key);
    }

    /**
     * The value as text, or null when there is none.
     */
    public static synchronized String getValue(String key) {
        ensureLoaded();
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }
}
