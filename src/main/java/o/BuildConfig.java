package o;

/**
 * A lazily resolved T that a sessionHasTimedOut container hands out by class or key.
 */
public interface BuildConfig<T> {
}
