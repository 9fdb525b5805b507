package o;

/**
 * A session record held as its encoded bytes.
 */
public class ByteArrayRecord {
    final byte[] bytes;

    ByteArrayRecord(byte[] bytes) {
        this.bytes = bytes;
    }
}
