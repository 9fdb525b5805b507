package app;

/**
 * Decoding of message fields straight from a byte array.
 */
final class ByteDecoder {
    private ByteDecoder() {
    }

    /**
     * The decoder's progress, carried from one field to the next.
     */
    static final class State {
    }
}
