package app;

/**
 * Holds a byte array as given.
 */
public class ByteContainer {
    final byte[] bytes;

    ByteContainer(byte[] bytes) {
        this.bytes = bytes;
    }
}
