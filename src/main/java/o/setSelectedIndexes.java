package o;

/**
 * The rest of a suspended call: what receives its outcome of type T once it goes on.
 */
public interface setSelectedIndexes<T> {
}
