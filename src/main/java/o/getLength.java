package o;

/**
 * Takes the value a readUnsignedShort task carries over.
 */
public interface getLength {
    void handle(Object value);
}
