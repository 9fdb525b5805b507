package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Looks up a path of keys in a JSON object.
 */
public final class MailEntryPageInitializationParameters {
    private MailEntryPageInitializationParameters() {
    }

    /**
     * Follows the keys level by level from root and gives the elements found at the end: empty
     * when a key is missing or a level is not an object.
     */
    public static List<JsonElement> getElementByPath(JsonObject root, List<String> path) {
        List<JsonElement> current = Collections.singletonList(root);
        for (String key : path) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement element : current) {
                if (element instanceof JsonObject) {
                    JsonElement child = ((JsonObject) element).get(key);
                    if (child != null) {
                        next.add(child);
                    }
                }
            }
            current = next;
        }
        return current;
    }
}
