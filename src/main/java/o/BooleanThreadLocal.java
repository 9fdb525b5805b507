package o;

/**
 * A per-thread flag that starts false on every thread.
 */
final class BooleanThreadLocal extends ThreadLocal<Boolean> {
    @Override
    protected final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
