package o;

/**
 * Makes a new, empty instance of T for an adapter to fill.
 */
public interface getMaxByteSizePerFile<T> {
    T valueOf();
}
