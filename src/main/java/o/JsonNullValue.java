package o;

import com.google.gson.JsonNull;

/**
 * The JSON null that a JsonMapper writes for a missing value.
 */
public final class JsonNullValue {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullValue() {
    }
}
