package o;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.util.encoders.HexEncoder;

/**
 * Hexadecimal codec that writes its output to a stream; hands on to the hex encoder of the
 * served crypto package.
 */
final class addHashValue {

    private final HexEncoder encoder = new HexEncoder();

    /** Writes the first length bytes of data as hexadecimal digits. */
    final int encode(byte[] data, int length, OutputStream out) throws IOException {
        return encoder.encode(data, 0, length, out);
    }

    /** Writes the bytes that the hexadecimal digits of text stand for; white space is skipped. */
    final int values(String text, OutputStream out) throws IOException {
        return encoder.decode(text, out);
    }
}
