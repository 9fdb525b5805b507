/*
 * Wraps a byte array through ByteBlob and adds no behavior.
 */
package o;

public final class RawBinaryImages extends ByteBlob {

    RawBinaryImages(byte[] buf) {
        super(buf);
    }
}
