/*
 * The app's copy of Gson's JsonParser under the name the obfuscated code gives it: parses with the real
 * com.google.gson.JsonParser.
 */
package support;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class JsonTreeParser {

    public static JsonValue parse(Reader reader) {
        return wrap(JsonParser.parseReader(reader));
    }

    static JsonValue wrap(JsonElement element) {
        return element.isJsonObject() ? new JsonTree(element.getAsJsonObject()) : new JsonValue(element);
    }
}
