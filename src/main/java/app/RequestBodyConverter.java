/*
 * Turns a request object into a form-encoded body by reflection. Each field carrying the Field
 * annotation, in the runtime class and its superclasses below Object, becomes one name/value pair.
 * The annotation value names the pair, falling back to the field name. The text of the value
 * depends on the field's declared type.
 */
package app;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

import hooks.android.StringTable;

import okhttp3.FormBody;
import okhttp3.RequestBody;


public final class RequestBodyConverter<HttpsRequest> implements Converter {
    @Override
    public final Object convert(Object request) {
        // HttpsRequest is a type parameter, so this cast is erased and any object reaches
        // toFormBody unchanged.
        return toFormBody((HttpsRequest) request);
    }

    // builds a form body from all annotated fields of the request and its superclasses
    private RequestBody toFormBody(HttpsRequest request) {
        FormBody.Builder builder = new FormBody.Builder();
        Class cls = request.getClass();
        // The do-while stops once the next superclass is Object, so Object's own fields are never
        // scanned and subclass fields are added before inherited ones.
        do {
            Field[] declaredFields = cls.getDeclaredFields();
            if (declaredFields.length > 0) {
                for (final Field field : declaredFields) {
                    if (field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                        try {
                            String name = field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class).value();
                            if (name == null || name.isEmpty()) {
                                name = field.getName();
                            }
                            if (!field.isAccessible()) {
                                // setAccessible lets field.get read private fields; doPrivileged
                                // runs it under this code's own permissions.
                                AccessController.doPrivileged(new PrivilegedAction() {
                                    @Override
                                    public Object run() {
                                        field.setAccessible(true);
                                        return null;
                                    }
                                });
                            }
                            Class type = field.getType();
                            Object value = field.get(request);
                            boolean isInt = type == int.class || type == Integer.class;
                            // Default text for a null int, floating-point or long field; field.get
                            // boxes primitives, so only wrapper-typed fields can be null here.
                            String text = StringTable.get(4096);
                            if (isInt) {
                                if (value != null) {
                                    text = String.valueOf(value);
                                }
                            } else if (type == double.class || type == Double.class || type == float.class
                                    || type == Float.class) {
                                if (value != null) {
                                    text = String.valueOf(value);
                                }
                            } else if (type == boolean.class || type == Boolean.class) {
                                // A null Boolean gets its own table string instead of the numeric
                                // default.
                                text = value == null ? StringTable.get(4098) : String.valueOf(value);
                            } else if (type == long.class || type == Long.class) {
                                if (value != null) {
                                    text = String.valueOf(value);
                                }
                            } else if (type != String.class) {
                                // Any type not handled above is serialized through JsonSerializer,
                                // which reads the field a second time rather than reusing value.
                                text = new JsonSerializer().toJson(field.get(request));
                            } else {
                                // A null String field gets a third table string; non-null strings
                                // pass through unchanged.
                                text = value == null ? StringTable.get(4097) : String.valueOf(value);
                            }
                            // add form-encodes name and value before adding them. Duplicate
                            // names across the hierarchy produce repeated pairs.
                            builder.add(name, text);
                        } catch (IllegalAccessException e) {
                            // A failed read is rethrown unchecked, so it aborts the whole body
                            // rather than skipping one field.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
            cls = cls.getSuperclass();
        } while (cls != Object.class);
        return builder.build();
    }
}
