package o;

/**
 * Registers a handler for the events of one type.
 */
public interface setMboxServer {
    <T> void values(Class<T> type, setDisableDuration<? super T> handler);
}
