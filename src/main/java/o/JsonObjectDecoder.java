package o;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Decodes a JSON object. With a discriminator, that key names the object's class (descriptor)
 * and is left out of the fields.
 */
public final class JsonObjectDecoder extends getFamilyName {
    public JsonObjectDecoder(JobInfoSchedulerService json, JsonObject value) {
        super(json, value);
    }

    public JsonObjectDecoder(JobInfoSchedulerService json, JsonObject value, String discriminator, SerialDescriptor descriptor) {
        super(json, without(value, discriminator));
    }

    private static JsonObject without(JsonObject value, String key) {
        if (!value.containsKey(key)) {
            return value;
        }
        Map<String, JsonElement> fields = new LinkedHashMap<>(value);
        fields.remove(key);
        return new JsonObject(fields);
    }
}
