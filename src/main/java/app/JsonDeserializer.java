/*
 * Builds Java objects from JSON text by reflection. fromJson creates the target with its no-arg
 * constructor and, for each declared field along the class chain whose name is a JSON key,
 * converts that key's string form by the field's generic type. The conversion recurses:
 * collections, maps and arrays are parsed again from each element's text, scalars are parsed
 * directly, and any other class goes back to fromJson. rawClassOf reduces generic types to the
 * class these choices are made on, and createInstanceOf picks concrete classes for the collection
 * interfaces.
 */
package app;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deserializer from JSON string to java Object.
 */
public final class JsonDeserializer {

    /**
     * Deserialize a json string to java type.
     *
     * @param json Json to deserialize
     * @param type java type
     * @return Deserialized java type object.
     */
    private static Object fromJsonValue(final String json, final Type type)
            throws IllegalAccessException, InstantiationException, JSONException {
        // Empty input, including an empty element string, yields null; fromJson then leaves the
        // field at its default.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Class<?> rawClass = rawClassOf(type);
        Object value;
        if (Collection.class.isAssignableFrom(rawClass)) {
            value = createInstanceOf(rawClass);
            // The type must be parameterized here; its first argument is the element type, e.g.
            // List<Integer> gives Integer for each element.
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray jsonArray = new JSONArray(json);
            // Each element is taken in its string form via optString and parsed again, so a nested
            // object is converted from its own JSON text.
            for (int i = 0, n = jsonArray.length(); i < n; i++) {
                ((Collection) value)
                        .add(fromJsonValue(jsonArray.optString(i), itemType));
            }
        } else if (Map.class.isAssignableFrom(rawClass)) {
            value = createInstanceOf(rawClass);
            // The second type argument is the value type; keys stay strings, as JSON object keys
            // are.
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object itemValue = fromJsonValue(jsonObject.optString(key), valueType);
                ((Map) value).put(key, itemValue);
            }
        } else if (rawClass.isArray()) {
            Class<?> itemType = rawClass.getComponentType();
            JSONArray jsonArray = new JSONArray(json);
            int itemSize = jsonArray.length();
            // The array is sized from the JSON array and filled through Array.set, which unboxes
            // values for primitive component types such as int[].
            value = Array.newInstance(itemType, itemSize);
            for (int i = 0, n = itemSize; i < n; i++) {
                Object itemValue = fromJsonValue(jsonArray.optString(i), itemType);
                Array.set(value, i, itemValue);
            }
        } else {
            value = parseScalar(json, rawClass);
        }
        return value;
    }

    /**
     * Unparsable numbers become zero instead of failing: "abc" or "3.5" read as an int gives 0,
     * while "3.5" read as a float is parsed as a double and narrowed to 3.5f.
     */
    private static Object parseScalar(String json, Type type)
            throws IllegalAccessException, InstantiationException, JSONException {
        Class<?> rawClass = rawClassOf(type);
        Object value;
        if (rawClass == int.class || rawClass == Integer.class) {
            try {
                value = Integer.parseInt(json);
            } catch (NumberFormatException e) {
                value = 0;
            }
        } else if (rawClass == double.class || rawClass == Double.class
                || rawClass == float.class || rawClass == Float.class) {
            try {
                value = Double.parseDouble(json);
            } catch (NumberFormatException e) {
                value = 0d;
            }
            if (rawClass == float.class || rawClass == Float.class) {
                value = ((Double) value).floatValue();
            }
        } else if (rawClass == boolean.class || rawClass == Boolean.class) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other text
            // gives false.
            value = Boolean.parseBoolean(json);
        } else if (rawClass == long.class || rawClass == Long.class) {
            try {
                value = Long.parseLong(json);
            } catch (NumberFormatException e) {
                value = 0L;
            }
        } else if (rawClass == String.class) {
            // Text equal to one string-table entry, or empty text, is replaced by another entry;
            // any other text is kept as is.
            value = StringTable.get(18854).equals(json) || TextUtils.isEmpty(json)
                    ? StringTable.get(18855) : String.valueOf(json);
        } else {
            // Any other class is treated as a JSON object and filled field by field.
            value = fromJson(json, rawClass);
        }
        return value;
    }

    /**
     * Maps only the exact interfaces List, Set and Map to ArrayList, HashSet and HashMap; any
     * other interface, such as Collection, throws JSONException. A concrete class needs a no-arg
     * constructor that newInstance can call.
     */
    private static Object createInstanceOf(Class<?> clazz)
            throws IllegalAccessException, InstantiationException, JSONException {
        if (clazz.isInterface()) {
            if (clazz.equals(List.class)) {
                clazz = ArrayList.class;
            } else if (clazz.equals(Set.class)) {
                clazz = HashSet.class;
            } else if (clazz.equals(Map.class)) {
                clazz = HashMap.class;
            } else {
                throw new JSONException(StringTable.get(18858) + clazz + StringTable.get(18859));
            }
        }
        return clazz.newInstance();
    }

    /**
     * Deserialize a json string to java object.
     *
     * @param json  Json to deserialize
     * @param clazz java type
     * @return Deserialized java object.
     */
    public static <T> T fromJson(final String json, final Class<T> clazz)
            throws IllegalAccessException, InstantiationException, JSONException {
        // The instance is created before parsing, so a class without an accessible no-arg
        // constructor fails even on valid JSON.
        T ret = clazz.newInstance();
        JSONObject jsonObject = new JSONObject(json);
        Class<?> cls = clazz;
        do {
            // getDeclaredFields covers only this class's own fields, so the loop climbs the
            // superclasses; a class with no fields just moves up, because continue in a do-while
            // jumps to the condition.
            Field[] fields = cls.getDeclaredFields();
            if (fields.length <= 0) {
                cls = cls.getSuperclass();
                continue;
            }
            for (final Field field : fields) {
                String fieldName = field.getName();
                if (jsonObject.has(fieldName)) {
                    // Non-accessible fields, such as private ones, are made accessible inside a
                    // privileged action before being set.
                    if (!field.isAccessible()) {
                        AccessController.doPrivileged(new PrivilegedAction<Object>() {
                            @Override
                            public final Object run() {
                                field.setAccessible(true);
                                return null;
                            }
                        });
                    }
                    Object value = fromJsonValue(jsonObject.optString(fieldName), field.getGenericType());
                    // Null results are not written, so the field keeps its initial value.
                    if (value != null) {
                        field.set(ret, value);
                    }
                }
            }
            cls = cls.getSuperclass();
        } while (cls != Object.class);

        return ret;
    }

    /**
     * Examples: List<String> gives List, List<String>[] gives the List[] class, a type variable T
     * gives Object, and ? extends Number gives Number. Every branch returns or throws, so the loop
     * body runs at most once.
     */
    private static Class<?> rawClassOf(Type type) {
        // Resolve the type until a plain class is reached.
        while (!(type instanceof Class<?>)) {
            if (type instanceof ParameterizedType) {
                ParameterizedType paramType = (ParameterizedType) type;
                Type rawType = paramType.getRawType();
                if (rawType instanceof Class<?>) {
                    return (Class<?>) rawType;
                } else {
                    throw new IllegalArgumentException();
                }
            } else if (type instanceof GenericArrayType) {
                GenericArrayType arrayType = (GenericArrayType) type;
                Type compType = arrayType.getGenericComponentType();
                return Array.newInstance(rawClassOf(compType), 0).getClass();
            } else if (type instanceof TypeVariable<?>) {
                return Object.class;
            } else if (type instanceof WildcardType) {
                return rawClassOf(((WildcardType) type).getUpperBounds()[0]);
            } else {
                throw new IllegalArgumentException(StringTable.get(18856)
                        + type + StringTable.get(18857) + type.getClass().getName());
            }
        }
        return (Class<?>) type;
    }
}
