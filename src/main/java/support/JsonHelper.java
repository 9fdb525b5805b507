package support;

import org.json.JSONObject;

/**
 * Reads values out of JSON replies.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /**
     * The string under key, or null when the key is missing or holds no string.
     */
    public static String getString(JSONObject json, String key) {
        if (json == null || key == null) {
            return null;
        }
        Object value = json.opt(key);
        return value instanceof String ? (String) value : null;
    }
}
