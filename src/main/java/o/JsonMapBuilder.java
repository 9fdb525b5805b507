package o;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

/**
 * The entries of a JSON object being built, in insertion order; a JsonObject is made from them.
 */
public final class JsonMapBuilder {
    public final Map<String, JsonElement> entries = new LinkedHashMap<>();
}
