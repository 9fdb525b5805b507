package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Object to JSON mapping on top of Gson. A field marked with {@link JsonField} is read and written
 * under the name the annotation gives; any other field keeps its own name.
 */
public class JsonMapper {

    private static final FieldNamingStrategy JSON_FIELD_NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            JsonField name = f.getAnnotation(JsonField.class);
            return name != null ? name.name() : f.getName();
        }
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(JSON_FIELD_NAMES).create();

    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public String elementToJson(JsonElement element) {
        return gson.toJson(element);
    }

    /**
     * Throws JsonSyntaxException when json is not valid JSON for classOfT.
     */
    public <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }
}
