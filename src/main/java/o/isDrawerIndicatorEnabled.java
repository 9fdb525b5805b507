package o;

/**
 * Takes an error: its message and the throwable behind it.
 */
public interface isDrawerIndicatorEnabled {
    void values(String message, Throwable error);
}
