package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;

/**
 * Decodes a value from a JSON element that is already read, under json's settings: the element
 * is written out as JSON text and read back by json.
 */
public abstract class getFamilyName {
    public final JobInfoSchedulerService json;
    public final JsonElement value;

    protected getFamilyName(JobInfoSchedulerService json, JsonElement value) {
        this.json = json;
        this.value = value;
    }

    public final <T> T getCharacterSetECIByName(DeserializationStrategy<? extends T> deserializer) {
        return json.decode(deserializer, value.toString());
    }
}
