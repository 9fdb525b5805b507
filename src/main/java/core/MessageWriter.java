package core;

/**
 * Receives the fields a Schema writes out.
 */
public interface MessageWriter {
}
