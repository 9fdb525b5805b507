package o;

/**
 * Handles an event of type T when exceptionLog delivers it.
 */
public interface setDisableDuration<T> {
    void handle();
}
