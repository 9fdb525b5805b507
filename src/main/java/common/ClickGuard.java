package common;

/**
 * A context that debounces clicks: views ask it before acting on a click.
 */
public interface ClickGuard {
    boolean isClickAllowed();
}
