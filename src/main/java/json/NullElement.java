package json;

import com.google.gson.JsonNull;

/**
 * The JSON null value, as JsonSerializer.serializeElement takes it.
 */
public final class NullElement {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private NullElement() {
    }
}
