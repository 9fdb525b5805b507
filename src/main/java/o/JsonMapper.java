package o;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Maps beans to JSON text and back.
 */
public final class JsonMapper {
    private final Gson gson;

    JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public final String toJson(Object value) {
        return gson.toJson(value);
    }

    public final String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }

    public final Object fromJson(Reader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
