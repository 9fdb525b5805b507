package app;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads a response body as JSON into an object of the target class.
 */
public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Class<T> cls;

    public ResponseBodyConverter(Class<T> cls) {
        this.cls = cls;
    }

    @Override
    public final T convert(ResponseBody value) throws IOException {
        try {
            return JsonDeserializer.fromJson(value.string(), this.cls);
        } catch (IllegalAccessException | InstantiationException | org.json.JSONException e) {
            throw new IOException(e);
        } finally {
            value.close();
        }
    }
}
