/*
 * Keeps one process-wide map from string keys to objects behind static methods, each synchronized
 * on the class so concurrent callers share one consistent map; the map is created on the first
 * accepted put.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class sendAccessibilityEvent
{
    private static Map<String, Object> cache;
    
    public static void put(final String s, final Object o) {
        synchronized (sendAccessibilityEvent.class) {
            // Null keys or values are ignored, so a null result from get or take always means the
            // key is absent.
            if (s == null || o == null) {
                return;
            }
            if (sendAccessibilityEvent.cache == null) {
                sendAccessibilityEvent.cache = new HashMap<String, Object>();
            }
            sendAccessibilityEvent.cache.put(s, o);
        }
    }
    
    public static Object get(final String s) {
        synchronized (sendAccessibilityEvent.class) {
            if (sendAccessibilityEvent.cache != null && sendAccessibilityEvent.cache.containsKey(s)) {
                return sendAccessibilityEvent.cache.get(s);
            }
            return null;
        }
    }
    
    /**
     * Like get, but removes the entry, so a stored value can be taken only once.
     */
    public static Object take(final String s) {
        synchronized (sendAccessibilityEvent.class) {
            if (sendAccessibilityEvent.cache != null && s != null && sendAccessibilityEvent.cache.containsKey(s)) {
                return sendAccessibilityEvent.cache.remove(s);
            }
            return null;
        }
    }
}
