package app;

/**
 * Each call to get supplies a value of type T.
 */
public interface ValueProvider<T> {
    T get();
}
