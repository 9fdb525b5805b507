package o;

/**
 * A block of raw bytes handed in whole.
 */
public class ByteBlob {
    final byte[] bytes;

    ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }
}
