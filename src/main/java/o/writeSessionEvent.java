package o;

/**
 * An event that trimInvalidSessionFiles keeps under its key.
 */
public interface writeSessionEvent {
}
