package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converts one value to another: a response body to an object, or an object to a request body.
 */
public interface SafeParcelable<F, T> {
    T convert(F value);

    /**
     * Hands out converters by type; a factory returns null for a type it does not handle.
     */
    abstract class Factory {
        public SafeParcelable<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
            return null;
        }

        public SafeParcelable<?, RequestBody> requestBodyConverter(Type type) {
            return null;
        }
    }
}
