package app;

/**
 * Writes JSON primitives as text to a sink: numbers as they are, strings quoted and escaped.
 */
public class ValueEncoder {
    protected final ValueSink writer;

    public ValueEncoder(ValueSink writer) {
        this.writer = writer;
    }

    public void encodeInt(int value) {
        writer.print(Integer.toString(value));
    }

    public void encodeLong(long value) {
        writer.print(Long.toString(value));
    }

    public void encodeByte(byte value) {
        writer.print(Byte.toString(value));
    }

    public void encodeShort(short value) {
        writer.print(Short.toString(value));
    }

    /** The text in double quotes; quotes, backslashes and control characters are escaped. */
    public void encodeString(String value) {
        StringBuilder quoted = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    quoted.append("\\\"");
                    break;
                case '\\':
                    quoted.append("\\\\");
                    break;
                case '\n':
                    quoted.append("\\n");
                    break;
                case '\r':
                    quoted.append("\\r");
                    break;
                case '\t':
                    quoted.append("\\t");
                    break;
                case '\b':
                    quoted.append("\\b");
                    break;
                case '\f':
                    quoted.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        quoted.append(String.format("\\u%04x", (int) c));
                    } else {
                        quoted.append(c);
                    }
            }
        }
        writer.print(quoted.append('"').toString());
    }
}
