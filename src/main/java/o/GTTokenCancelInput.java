package o;

/**
 * A callable declaration (function or property) that returns R; isSuspend tells whether it is a
 * suspending one.
 */
public interface GTTokenCancelInput<R> {
    boolean isSuspend();
}
