/*
 * Chooses built-in converters for raw HTTP body types. requestBodyConverter passes RequestBody
 * values through unchanged. responseBodyConverter maps ResponseBody to either a streaming
 * pass-through or a fully buffered copy, Void to null, and UnitValue to the unit instance, closing
 * the body in the last two cases. Any other type gets null from both methods.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class AbstractSafeParcelable extends SafeParcelable.Factory {
    /**
     * Cleared once referencing UnitValue fails to load, so later lookups skip that check entirely.
     */
    private boolean unitSupported = true;

    static final class BodyReader implements SafeParcelable {
        static final BodyReader INSTANCE = new BodyReader();

        /**
         * Buffers the body through ConverterUtils and closes the original in finally, so it is
         * closed even if buffering throws.
         */
        private static ResponseBody readBody(ResponseBody responseBody) {
            try {
                return ConverterUtils.buffer(responseBody);
            } finally {
                responseBody.close();
            }
        }

        @Override
        public final Object convert(Object obj) {
            return readBody((ResponseBody) obj);
        }
    }

    static final class RequestBodyConverter implements SafeParcelable {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public final Object convert(Object obj) {
            return (RequestBody) obj;
        }
    }

    static final class ResponseBodyIdentity implements SafeParcelable {
        static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();

        @Override
        public final Object convert(Object obj) {
            return (ResponseBody) obj;
        }
    }

    static final class ToStringConverter implements SafeParcelable {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object obj) {
            // Relies on the object's toString; a null argument throws NullPointerException.
            return obj.toString();
        }
    }

    static final class UnitConverter implements SafeParcelable {
        static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public final Object convert(Object obj) {
            ((ResponseBody) obj).close();
            return UnitValue.INSTANCE;
        }
    }

    static final class NullConverter implements SafeParcelable {
        static final NullConverter INSTANCE = new NullConverter();

        @Override
        public final Object convert(Object obj) {
            ((ResponseBody) obj).close();
            return null;
        }
    }

    @Override
    @Nullable
    public final SafeParcelable<?, RequestBody> requestBodyConverter(Type type) {
        // Matches RequestBody and any subtype, using the raw class of a possibly generic type.
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public final SafeParcelable<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitInstance retrofit) {
        // Only the exact ResponseBody type matches; with the streaming annotation the body is
        // returned unread, otherwise it is buffered and closed.
        if (type == ResponseBody.class) {
            return ConverterUtils.isAnnotationPresent(annotationArr, StreamingAnnotation.class) ? ResponseBodyIdentity.INSTANCE : BodyReader.INSTANCE;
        } else {
            if (type == Void.class) {
                return NullConverter.INSTANCE;
            }
            if (this.unitSupported) {
                try {
                    if (type == UnitValue.class) {
                        return UnitConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError unused) {
                    this.unitSupported = false;
                }
            }
            return null;
        }
    }
}
