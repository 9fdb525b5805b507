/*
 * Process-wide holder with a lazily created singleton that owns the shared trimSessionEventFiles
 * config. It also has a static registry that maps string keys to writeSessionEvent objects.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class trimInvalidSessionFiles {
    public static trimInvalidSessionFiles instance;

    public static Map<String, writeSessionEvent> eventsByKey = new HashMap<>();

    public trimSessionEventFiles eventFiles = new trimSessionEventFiles();

    public static trimInvalidSessionFiles getInstance() {
        if (instance == null) {
            synchronized (trimInvalidSessionFiles.class) {
                if (instance == null) {
                    instance = new trimInvalidSessionFiles();
                }
            }
        }
        return instance;
    }

    public static void register(String eventKey, writeSessionEvent event) {
        // Registering a key that already exists replaces the earlier event.
        eventsByKey.put(eventKey, event);
    }

    public static Set<String> getKeys() {
        // Returns the map's live key view, so later registrations show through, and removing a key
        // here also removes its event.
        return eventsByKey.keySet();
    }

    public static writeSessionEvent find(String key) {
        return eventsByKey.get(key);
    }
}
