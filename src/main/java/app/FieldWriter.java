package app;

/**
 * A writer of message fields, which takes them in one order or the other.
 */
public interface FieldWriter {

    enum Order {
        ASCENDING,
        DESCENDING
    }

    Order fieldOrder();
}
