package o;

/**
 * Receives the events of type T that a source hands on; it declares no members.
 */
public interface EventHandler<T> {
}
