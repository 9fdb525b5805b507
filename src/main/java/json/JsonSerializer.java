package json;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * The serialize / valueOf form of {@link JsonMapper}, with the same field naming.
 */
public class JsonSerializer {

    private final JsonMapper mapper = new JsonMapper();

    public String serialize(Object src, Type typeOfSrc) {
        return mapper.toJson(src, typeOfSrc);
    }

    public String serializeElement(JsonElement element) {
        return mapper.elementToJson(element);
    }

    public <T> T valueOf(String json, Class<T> classOfT) {
        return mapper.fromJson(json, classOfT);
    }
}
