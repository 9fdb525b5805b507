package o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.TypeAdapters;

import java.util.Map;

/**
 * Adapters the map adapter takes as they are, handed on to Gson's own: booleans written as
 * strings (for map keys), and trees of JsonNode.
 */
final class BuiltInAdapters {
    static final putRating<Boolean> BOOLEAN_AS_STRING = LevelStartEvent.wrap(TypeAdapters.BOOLEAN_AS_STRING);

    static final putRating<JsonNode> JSON_ELEMENT = new putRating<JsonNode>() {
        private final putRating<JsonElement> elements = LevelStartEvent.wrap(TypeAdapters.JSON_ELEMENT);

        @Override
        public final void values(SessionEventTransform writer, JsonNode value) {
            this.elements.values(writer, toElement(value));
        }

        @Override
        public final JsonNode valueOf(toBytes reader) {
            return toNode(this.elements.valueOf(reader));
        }
    };

    private BuiltInAdapters() {
    }

    /** Gson's tree as JsonNodes; a Java null stands for JSON null. */
    static JsonNode toNode(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return PurchaseEvent.INSTANCE;
        }
        if (element.isJsonArray()) {
            TreeArray array = new TreeArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.elements.add(toNode(item));
            }
            return array;
        }
        if (element.isJsonObject()) {
            RandomBackoff object = new RandomBackoff();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.members.put(entry.getKey(), toNode(entry.getValue()));
            }
            return object;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        return new RetryManager(primitive.isNumber() ? primitive.getAsNumber() : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString());
    }

    static JsonElement toElement(JsonNode node) {
        if (node == null || node instanceof PurchaseEvent) {
            return JsonNull.INSTANCE;
        }
        if (node instanceof TreeArray) {
            JsonArray array = new JsonArray();
            for (JsonNode item : ((TreeArray) node).elements) {
                array.add(toElement(item));
            }
            return array;
        }
        if (node instanceof RandomBackoff) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonNode> entry : ((RandomBackoff) node).members.entrySet()) {
                object.add(entry.getKey(), toElement(entry.getValue()));
            }
            return object;
        }
        Object value = ((RetryManager) node).value;
        return value instanceof Number ? new JsonPrimitive((Number) value) : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive((String) value);
    }
}
