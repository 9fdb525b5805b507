package core;

/**
 * The levels a TimestampedEntry carries.
 */
public interface EntryLevels {
}
