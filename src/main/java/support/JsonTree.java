/*
 * The app's copy of Gson's JsonObject under the name the obfuscated code gives it: a parsed object whose
 * members are read through attributeMap.
 */
package support;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonTree extends JsonValue {
    public final Map<String, JsonValue> attributeMap = new LinkedHashMap<>();

    JsonTree(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            attributeMap.put(entry.getKey(), JsonTreeParser.wrap(entry.getValue()));
        }
    }
}
