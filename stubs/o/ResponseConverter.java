/*
 * Stand-in for the AppGallery Connect https kit's request adapter (vendor code, not served):
 * turns a request object's annotated fields into the HTTP request (@Url, @Header, @Body as
 * JSON) and reads the response back through the parser.
 */
package o;

import com.huawei.agconnect.https.annotation.Body;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ResponseConverter {
    private ResponseConverter() {
    }

    public static final class Builder {
        private final Object payload;
        private final ResponseParser parser;

        public Builder(Object payload, ResponseParser parser) {
            this.payload = payload;
            this.parser = parser;
        }

        Request toRequest(Request.Builder base) throws Exception {
            String url = null;
            String body = "";
            for (Field field : payload.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(payload);
                if (field.isAnnotationPresent(Url.class)) {
                    url = String.valueOf(value);
                } else if (field.isAnnotationPresent(Header.class) && value != null) {
                    base.header(field.getAnnotation(Header.class).value(), String.valueOf(value));
                } else if (field.isAnnotationPresent(Body.class) && value != null) {
                    body = toJson(value);
                }
            }
            return base.url(url).post(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"))).build();
        }

        Object parse(String text) {
            return parser.parse(text);
        }

        private static String toJson(Object value) throws Exception {
            try {
                Method method = value.getClass().getMethod("toJsonString");
                return String.valueOf(method.invoke(value));
            } catch (NoSuchMethodException e) {
                return String.valueOf(value);
            }
        }
    }
}
