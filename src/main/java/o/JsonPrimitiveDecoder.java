package o;

import kotlinx.serialization.json.JsonElement;

/**
 * Decodes a JSON primitive, JsonNull included.
 */
public final class JsonPrimitiveDecoder extends getFamilyName {
    public JsonPrimitiveDecoder(JobInfoSchedulerService json, JsonElement value) {
        super(json, value);
    }
}
