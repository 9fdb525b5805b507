package app;

/**
 * A value together with whether it may be cached: it is cacheable only when every step that made
 * it was.
 */
final class CacheableResult<T> {
    private final T value;
    private final boolean cacheable;

    CacheableResult(T value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    final T getValue() {
        return this.value;
    }

    final boolean isCacheable() {
        return this.cacheable;
    }
}
