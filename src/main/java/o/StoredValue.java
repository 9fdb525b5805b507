package o;

/**
 * A value that a ValueSource holds.
 */
public interface StoredValue {
}
