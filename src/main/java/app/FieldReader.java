package app;

/**
 * A reader of message fields, from which a schema reads a message's fields in turn.
 */
public interface FieldReader {
}
