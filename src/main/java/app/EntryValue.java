package app;

/**
 * A value that a CodecRegistry.Formatter turns into text.
 */
public interface EntryValue {
}
