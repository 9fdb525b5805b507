package o;

/**
 * An operation that can be cancelled while it waits for its result.
 */
public interface CancellableOperation<T> {
}
