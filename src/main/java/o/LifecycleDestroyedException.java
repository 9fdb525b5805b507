package o;

/**
 * The value PausingDispatcherKtwhenStateAtLeast2 resolves; DEFAULT is the one used when no other
 * can be looked up.
 */
final class LifecycleDestroyedException {
    static final LifecycleDestroyedException DEFAULT = new LifecycleDestroyedException();
}
