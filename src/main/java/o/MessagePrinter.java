package o;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Text form of a CachedSize message for toString: one "name: value" line per public field that
 * holds a value, nested messages in braces with deeper indent, repeated fields one line per
 * element. Null fields and null elements print nothing.
 */
public final class MessagePrinter {
    private MessagePrinter() {
    }

    public static String dump(CachedSize message) {
        StringBuilder out = new StringBuilder();
        appendFields(message, "", out);
        return out.toString();
    }

    private static void appendFields(CachedSize message, String indent, StringBuilder out) {
        for (Field field : message.getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || field.getDeclaringClass() != message.getClass()) {
                continue;
            }
            Object value;
            try {
                value = field.get(message);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value != null && value.getClass().isArray() && !(value instanceof byte[])) {
                for (int i = 0; i < Array.getLength(value); i++) {
                    appendValue(field.getName(), Array.get(value, i), indent, out);
                }
            } else {
                appendValue(field.getName(), value, indent, out);
            }
        }
    }

    private static void appendValue(String name, Object value, String indent, StringBuilder out) {
        if (value == null) {
            return;
        }
        out.append(indent).append(name);
        if (value instanceof CachedSize) {
            out.append(" {\n");
            appendFields((CachedSize) value, indent + "  ", out);
            out.append(indent).append("}\n");
        } else {
            out.append(": ").append(value instanceof byte[] ? java.util.Arrays.toString((byte[]) value) : value).append('\n');
        }
    }
}
