package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes encoded values to a stream: tags and content as given, lengths in definite form.
 */
public class ProtoOutput {
    private final OutputStream out;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public final void write(int b) throws IOException {
        out.write(b);
    }

    public final void write(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    /** A length under 128 is one byte; a longer one is 0x80 plus its byte count, then its bytes. */
    public final void writeSize(int length) throws IOException {
        if (length < 128) {
            out.write(length);
            return;
        }
        int size = 1;
        for (int v = length >>> 8; v != 0; v >>>= 8) {
            size++;
        }
        out.write(0x80 | size);
        for (int i = (size - 1) * 8; i >= 0; i -= 8) {
            out.write(length >> i);
        }
    }
}
