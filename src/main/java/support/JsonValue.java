/*
 * The app's copy of Gson's JsonElement under the name the obfuscated code gives it: wraps a real
 * com.google.gson.JsonElement and prints as it does.
 */
package support;

import com.google.gson.JsonElement;

public class JsonValue {
    final JsonElement element;

    JsonValue(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
