package app;

/**
 * Implementations receive each EventData handed to onEvent.
 */
public interface EventDataListener {
    void onEvent(EventData data);
}
