package o;

/**
 * The scope a deep-recursive step runs in, taking values of type T to results of type R.
 */
public abstract class setScrollEnabled<T, R> {
}
