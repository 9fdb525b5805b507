/*
 * Makes the same byte-to-character round trip as ByteStringPart, but writes to a CodedWriter: the
 * value 20, a varint length, then the raw bytes.
 */
package app;

import java.io.IOException;

public final class BytesLogFile extends ReportElement {
    private String text;

    // Each byte becomes one character in the range 0-255.
    public BytesLogFile(final byte[] array) {
        final char[] value = new char[array.length];
        int i = 0;
        while (i != value.length) {
            // For example, byte -128 (0x80) becomes char 128.
            value[i] = (char) (0xFF & array[i]);
            ++i;
        }
        this.text = new String(value);
    }

    @Override
    final void writeTo(final CodedWriter output) throws IOException {
        final char[] charArray = this.text.toCharArray();
        final byte[] array = new byte[charArray.length];
        for (int i = 0; i != charArray.length; i++) {
            array[i] = (byte) charArray[i];
        }
        output.write(20);
        // The byte count equals the character count, because each character was built from exactly
        // one byte.
        output.writeRawVarint(array.length);
        output.write(array);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    final boolean isSameAs(final ReportPart other) {
        // Any other type, or differing text, compares as not the same.
        return other instanceof BytesLogFile && this.text.equals(((BytesLogFile) other).text);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
