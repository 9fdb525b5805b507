package support;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * Shared JSON values.
 */
public final class JsonConstants {
    /** The JSON null. */
    public static final JsonElement NULL_VALUE = JsonNull.INSTANCE;

    private JsonConstants() {
    }
}
