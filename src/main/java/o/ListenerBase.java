package o;

/**
 * Base of the listener interfaces.
 */
public interface ListenerBase {
}
