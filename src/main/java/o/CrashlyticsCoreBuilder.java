package o;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonObject;

/**
 * Makes the JSON objects that encoders fill.
 */
public final class CrashlyticsCoreBuilder {
    private CrashlyticsCoreBuilder() {
    }

    /**
     * A new JsonObject with no entries.
     */
    public static JsonObject createJsonObject() {
        return new JsonObject(new LinkedHashMap<>());
    }
}
