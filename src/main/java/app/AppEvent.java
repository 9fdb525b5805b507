package app;

/**
 * An event that an AppEventSink accepts.
 */
public interface AppEvent {
}
