package o;

/**
 * Stands between the measurement events and a registered listener.
 */
public interface EventListenerProxy {
}
