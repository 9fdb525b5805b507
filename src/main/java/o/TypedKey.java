package o;

/**
 * A key whose values are of type T.
 */
public interface TypedKey<T> {
}
