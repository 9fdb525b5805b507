package app;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Turns a value of one type into another (a request object into a request body, a response body
 * into a result object).
 */
public interface Converter<F, T> {
    T convert(F value) throws IOException;

    /**
     * Hands out the converters for one kind of request and response body.
     */
    abstract class ConverterFactory {
        public abstract <T> Converter<ResponseBody, T> createResponseConverter(Class<T> cls);

        public abstract <S> Converter<S, RequestBody> createRequestConverter();
    }
}
