package o;

/**
 * A value of type T that is there now or later.
 */
public interface Deferred<T> {
}
