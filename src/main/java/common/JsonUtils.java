package common;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads from org.json values without throwing: a missing or mistyped value gives an empty array
 * or null.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONArray getArray(JSONObject object, String key) {
        JSONArray array = object.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    public static JSONObject getObject(JSONArray array, int index) {
        return array.optJSONObject(index);
    }

    public static String getString(JSONObject object, String key) {
        return object.optString(key, null);
    }
}
