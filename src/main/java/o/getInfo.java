package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * JSON element helpers. The descriptor marks a JSON literal written without quotes; it is the
 * library's own, so comparing against it tells exactly the values of its unquoted-literal
 * serializer.
 */
public final class getInfo {
    private getInfo() {
    }

    public static SerialDescriptor getDescriptor() {
        return JsonElementKt.getJsonUnquotedLiteralDescriptor();
    }

    /**
     * Parses JSON text into its element tree; malformed text throws.
     */
    public static JsonElement parse(String text) {
        return Json.Default.parseToJsonElement(text);
    }
}
