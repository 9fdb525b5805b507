/*
 * Converter factory that creates a new ResponseBodyConverter for the requested class, or a new
 * RequestBodyConverter, on every call with no caching.
 */
package o;

import app.Converter;
import app.RequestBodyConverter;
import app.ResponseBodyConverter;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class DefaultConverterFactory extends Converter.ConverterFactory {
    @Override
    public final <T> Converter<ResponseBody, T> createResponseConverter(Class<T> cls) {
        return new ResponseBodyConverter<>(cls);
    }

    @Override
    public final <T> Converter<T, RequestBody> createRequestConverter() {
        return new RequestBodyConverter<>();
    }
}
