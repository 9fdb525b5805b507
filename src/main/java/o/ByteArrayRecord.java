package o;

/**
 * A session record held as its encoded bytes.
 */
public class ByteArrayRecord extends ByteBlob {
    ByteArrayRecord(byte[] bytes) {
        super(bytes);
    }
}
