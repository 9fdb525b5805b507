package o;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Copies a JSON object's entries into a builder.
 */
public final class isPowerConnected {
    private isPowerConnected() {
    }

    /**
     * Puts every entry of source into builder; an entry under a key the builder already holds
     * replaces it.
     */
    public static void copyInto(JsonMapBuilder builder, JsonObject source) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            builder.entries.put(entry.getKey(), entry.getValue());
        }
    }
}
