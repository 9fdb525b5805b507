package app;

/**
 * Returns a new byte array holding a range of the given one.
 */
public interface ByteRangeCopier {
    /**
     * The result holds exactly length bytes, read from offset onward.
     */
    byte[] copyRange(byte[] frame, int offset, int length);
}
