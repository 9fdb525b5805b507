package app;

import com.google.android.gms.internal.gtm.zzps;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Prints message fields as text, one "name: value" line each, indented by the nesting level.
 */
final class MessageTextPrinter {

    private MessageTextPrinter() {
    }

    /**
     * Appends a line for the field: each element of a list on its own line, strings and byte
     * strings quoted and escaped, a group as a braced block of its own fields.
     */
    static void printField(StringBuilder builder, int indent, String name, Object value) {
        if (value instanceof List<?>) {
            for (Object element : (List<?>) value) {
                printField(builder, indent, name, element);
            }
            return;
        }
        builder.append('\n');
        for (int i = 0; i < indent; i++) {
            builder.append(' ');
        }
        builder.append(name);
        if (value instanceof String) {
            builder.append(": \"");
            escape(builder, ((String) value).getBytes(StandardCharsets.UTF_8));
            builder.append('"');
        } else if (value instanceof zzps) {
            zzps bytes = (zzps) value;
            byte[] array = new byte[bytes.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = bytes.zzal(i);
            }
            builder.append(": \"");
            escape(builder, array);
            builder.append('"');
        } else if (value instanceof TaggedFieldSet) {
            builder.append(" {");
            ((TaggedFieldSet) value).printWithIndent(builder, indent + 2);
            builder.append('\n');
            for (int i = 0; i < indent; i++) {
                builder.append(' ');
            }
            builder.append('}');
        } else {
            builder.append(": ").append(value);
        }
    }

    /** C-style escapes for control and quote characters, octal for other non-printable bytes. */
    private static void escape(StringBuilder builder, byte[] bytes) {
        for (byte b : bytes) {
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
            }
        }
    }
}
