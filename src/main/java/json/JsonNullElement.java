package json;

import com.google.gson.JsonNull;

/**
 * The JSON null value, as JsonMapper.elementToJson takes it.
 */
public final class JsonNullElement {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullElement() {
    }
}
