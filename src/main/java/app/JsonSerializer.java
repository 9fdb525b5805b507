/*
 * Writes Java values as JSON text by hand. toJson dispatches on the runtime type: strings are
 * quoted and escaped, booleans and numbers use toString, maps and arrays are written element by
 * element through toJson again, and any other object is written by reflection over its own
 * declared fields. Each writer appends a comma after every item, and closeArray or a final
 * setCharAt turns the last one into the closing bracket or brace. Several fixed tokens come from
 * the string table.
 */
package app;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Map;

import hooks.android.StringTable;

public final class JsonSerializer {
    /**
     * Loops only so that a Collection can be turned into an Object[] and dispatched again to the
     * array writer; every other branch returns.
     */
    public static String toJson(Object obj) {
        while (true) {
            if (obj == null) {
                String key = StringTable.get(28697);
                return key;
            } else if (obj instanceof String) {
                return escapeJsonString((String) obj);
            } else if (obj instanceof Boolean) {
                // Boolean and Number use toString, e.g. a Double 3.0 gives 3.0 and a Long 7 gives
                // 7.
                return obj.toString();
            } else if (obj instanceof Number) {
                return obj.toString();
            } else if (obj instanceof Map) {
                return toJsonMap((Map) obj);
            } else if (obj instanceof Collection) {
                obj = ((Collection) obj).toArray();
            } else if (obj instanceof Object[]) {
                return toJsonObjectArray((Object[]) obj);
            } else {
                // Non-null only for the seven primitive array types; anything else falls through
                // to reflection.
                String primitiveResult = primitiveArrayToJson(obj);
                if (primitiveResult != null) {
                    return primitiveResult;
                } else {
                    return objectToJson(obj);
                }
            }
        }
    }

    /**
     * Writes the declared fields of the runtime class only, not inherited ones, as a JSON object
     * keyed by field name.
     */
    private static String objectToJson(final Object obj) {
        if (obj == null) {
            return StringTable.get(28684);
        }

        final Field[] fields = obj.getClass().getDeclaredFields();
        final StringBuilder sb = new StringBuilder(fields.length << 4);
        sb.append('{');

        for (final Field field : fields) {
            // A field whose declared type is the object's own class is skipped, which stops the
            // direct recursion such a field could cause, e.g. a node holding its next node.
            if (field.getType() != obj.getClass()) {
                // Synthetic fields get a fixed name from the string table instead of their own,
                // and a field whose chosen name is empty is left out.
                String fieldName = field.isSynthetic()
                        ? StringTable.get(28685)
                        : field.getName();

                if (!TextUtils.isEmpty(fieldName)) {
                    if (!field.isAccessible()) {
                        AccessController.doPrivileged(new PrivilegedAction<Object>() {
                            @Override
                            public final Object run() {
                                field.setAccessible(true);
                                return null;
                            }
                        });
                    }

                    // Names go through toJson, so they are quoted and escaped like any string.
                    String serializedName = toJson(fieldName);
                    sb.append(serializedName);
                    sb.append(':');

                    try {
                        Object fieldValue = field.get(obj);
                        String serializedValue = toJson(fieldValue);
                        sb.append(serializedValue);
                    } catch (IllegalAccessException e) {
                        // If reading the field fails, a fixed string-table token stands in for the
                        // value, so the output keeps its name and value shape.
                        String errorToken = StringTable.get(28686);
                        sb.append(errorToken);
                    }

                    sb.append(',');
                }
            }
        }

        // A length of 1 means only '{' was written, so no field qualified and the object's own
        // toString() is returned instead of an object literal.
        if (sb.length() == 1) {
            return obj.toString();
        } else {
            // Otherwise the trailing comma becomes the closing brace, e.g. {"a":1, becomes
            // {"a":1}.
            sb.setCharAt(sb.length() - 1, '}');
            String result = sb.toString();
            return result;
        }
    }

    private static String primitiveArrayToJson(Object obj) {
        if (obj instanceof int[]) {
            return toJsonIntArray((int[]) obj);
        } else if (obj instanceof boolean[]) {
            return toJsonBooleanArray((boolean[]) obj);
        } else if (obj instanceof long[]) {
            return toJsonLongArray((long[]) obj);
        } else if (obj instanceof float[]) {
            return toJsonFloatArray((float[]) obj);
        } else if (obj instanceof double[]) {
            return toJsonDoubleArray((double[]) obj);
        } else if (obj instanceof short[]) {
            return toJsonShortArray((short[]) obj);
        } else if (obj instanceof byte[]) {
            return toJsonByteArray((byte[]) obj);
        } else {
            return null;
        }
    }

    private static String toJsonBooleanArray(boolean[] array) {
        // The capacity guesses 16 chars per element (length << 4); it is only a starting size and
        // the builder grows as needed.
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (boolean element : array) {
            sb.append(element);
            sb.append(',');
        }
        return closeArray(sb);
    }

    private static String toJsonShortArray(short[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (short element : array) {
            sb.append(element);
            sb.append(',');
        }
        return closeArray(sb);
    }

    /**
     * Elements go through toJson, so nested arrays, maps and nulls are written the same way as at
     * top level.
     */
    private static String toJsonObjectArray(Object[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (Object element : array) {
            String elementJson = toJson(element);
            sb.append(elementJson);
            sb.append(',');
        }
        return closeArray(sb);
    }

    private static String toJsonLongArray(long[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (long element : array) {
            sb.append(element);
            sb.append(',');
        }
        return closeArray(sb);
    }

    private static String toJsonIntArray(int[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (int element : array) {
            sb.append(element);
            sb.append(',');
        }
        return closeArray(sb);
    }

    private static String toJsonFloatArray(float[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (float element : array) {
            sb.append(element);
            sb.append(',');
        }
        return closeArray(sb);
    }

    private static String toJsonDoubleArray(double[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (double element : array) {
            sb.append(element);
            sb.append(',');
        }
        return closeArray(sb);
    }

    private static String toJsonByteArray(byte[] array) {
        StringBuilder sb = new StringBuilder(array.length << 4);
        sb.append('[');
        for (byte element : array) {
            // Bytes are written as signed decimals, e.g. 0xFF becomes -1.
            String byteStr = Byte.toString(element);
            sb.append(byteStr);
            sb.append(',');
        }
        return closeArray(sb);
    }

    /**
     * An empty map returns a fixed string-table value; otherwise each key follows a quote, then a
     * string-table separator and the value, and the trailing comma becomes '}'.
     */
    private static String toJsonMap(Map<String, Object> map) {
        if (map.isEmpty()) {
            return StringTable.get(28695);
        }

        StringBuilder sb = new StringBuilder(map.size() << 4);
        sb.append('{');

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            sb.append('"');
            // The key's text is written as is, without the escaping string values get; the raw
            // cast in toJson lets any key type reach here, written via its toString().
            sb.append((Object) entry.getKey());
            String colon = StringTable.get(28696);
            sb.append(colon);
            String valueStr = toJson(value);
            sb.append(valueStr);
            sb.append(',');
        }

        sb.setCharAt(sb.length() - 1, '}');
        String result = sb.toString();
        return result;
    }

    /**
     * Example: "[1,2," becomes "[1,2]"; an empty array leaves only "[", so the bracket is appended
     * instead, giving "[]".
     */
    private static String closeArray(StringBuilder sb) {
        if (sb.length() == 1) {
            sb.append(']');
        } else {
            sb.setCharAt(sb.length() - 1, ']');
        }
        return sb.toString();
    }

    /**
     * Quotes the string and replaces quote, backslash, slash, backspace, tab, newline, form feed
     * and carriage return with string-table sequences; every other char, including other control
     * characters, is copied unchanged.
     */
    private static String escapeJsonString(String input) {
        // The extra 20 leaves room for the two quotes and some escapes before the builder has to
        // grow.
        StringBuilder sb = new StringBuilder(input.length() + 20);
        sb.append('"');

        int index = 0;
        while (index < input.length()) {
            char c = input.charAt(index);
            String escapeSequence;

            switch (c) {
                case '\"':
                    escapeSequence = StringTable.get(28692);
                    break;

                case '\b':
                    escapeSequence = StringTable.get(28689);
                    break;

                case '\t':
                    escapeSequence = StringTable.get(28688);
                    break;

                case '\n':
                    escapeSequence = StringTable.get(28687);
                    break;

                default:
                    // The cases are split over nested switches; each default hands the char on to
                    // the next level.
                    switch (c) {
                        case '\f':
                            escapeSequence = StringTable.get(28694);
                            break;

                        case '\r':
                            escapeSequence = StringTable.get(28693);
                            break;

                        default:
                            switch (c) {
                                case '\\':
                                    escapeSequence = StringTable.get(28690);
                                    break;

                                case '/':
                                    escapeSequence = StringTable.get(28691);
                                    break;

                                default:
                                    sb.append(c);
                                    index++;
                                    // continue skips the shared append below, since the plain char
                                    // was already added.
                                    continue;
                            }
                            break;
                    }
                    break;
            }

            sb.append(escapeSequence);
            index++;
        }

        sb.append('"');
        String result = sb.toString();
        return result;
    }
}
