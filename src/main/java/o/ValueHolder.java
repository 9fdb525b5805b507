package o;

/**
 * Holds a value of type T; it declares no members.
 */
public interface ValueHolder<T> {
}
