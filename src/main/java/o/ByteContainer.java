package o;

/**
 * Holds a block of bytes.
 */
public interface ByteContainer {
}
