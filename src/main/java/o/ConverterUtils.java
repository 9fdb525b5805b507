package o;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Helpers for the body converters.
 */
final class ConverterUtils {
    private ConverterUtils() {
    }

    static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the whole body into memory and returns a body over that copy, with the same media type
     * and length. A failed read is thrown unchecked.
     */
    static ResponseBody buffer(ResponseBody body) {
        Buffer buffer = new Buffer();
        try {
            body.source().readAll(buffer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ResponseBody.create(buffer, body.contentType(), body.contentLength());
    }
}
