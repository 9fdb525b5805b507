package core;

/**
 * The spec a TimestampedEntry carries.
 */
public interface EntrySpec {
}
