/*
 * Stand-in for the AppGallery Connect configuration (vendor code, not served). The app ships no
 * connect configuration file, so no key has a value: getString gives null until put sets one.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class InstanceConfig {
    private final Map<String, String> values = new HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
