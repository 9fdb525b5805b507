/*
 * Supplies HTTP converters: response converters are built for the requested target class, and
 * request converters turn request objects into bodies.
 */
package app;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class HttpConverterFactory extends Converter.ConverterFactory {
    @Override
    public final <T> Converter<ResponseBody, T> createResponseConverter(Class<T> cls) {
        return new ResponseBodyConverter<>(cls);
    }

    @Override
    public final <S> Converter<S, RequestBody> createRequestConverter() {
        return new RequestBodyConverter<>();
    }
}
