package app;

/**
 * fetch takes a Producer of some type T and returns a value of that type T.
 */
public interface Fetcher {
    <T> T fetch(Producer<T> producer);

    public interface Producer<T> {
        T get();
    }
}
