package app;

/**
 * How long to wait before a given retry attempt.
 */
public interface DelayStrategy {
    long getDelayMillis(int attempt);
}
