package app;

/**
 * Results are copies, so callers may change them without affecting the input.
 */
public interface ByteSlicer {

    /**
     * Returns a copy of {@code length} bytes of {@code input}, starting at {@code input[start]}.
     *
     * @param input the byte array to be sliced
     * @param start start index (inclusive) of the slice
     * @param length number of bytes in the slice
     * @return a copy of the bytes interval
     */
    byte[] slice(byte[] input, int start, int length);
}
