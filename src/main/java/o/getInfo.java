package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The descriptor that marks a JSON literal written without quotes. It is the library's own, so
 * comparing against it tells exactly the values of its unquoted-literal serializer.
 */
public final class getInfo {
    private getInfo() {
    }

    public static SerialDescriptor getDescriptor() {
        return JsonElementKt.getJsonUnquotedLiteralDescriptor();
    }
}
