package support;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Writes objects as JSON text (Gson underneath).
 */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
