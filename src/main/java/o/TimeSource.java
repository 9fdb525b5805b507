package o;

/**
 * Source of the current time in milliseconds.
 */
public interface TimeSource {
    long currentTimeMillis();
}
