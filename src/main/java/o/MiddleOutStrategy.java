package o;

/**
 * Holds the bytes its subclasses are built from.
 */
public class MiddleOutStrategy {
    protected final byte[] bytes;

    protected MiddleOutStrategy(byte[] bytes) {
        this.bytes = bytes;
    }
}
