/*
 * Stand-in for Gson's JsonElement under the name the obfuscated code gives it (not this project's
 * code): wraps a real com.google.gson.JsonElement and prints as it does.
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
