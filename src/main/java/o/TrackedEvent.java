package o;

/**
 * An event handed to an EventSink; the router keeps those that arrive before its backend is ready.
 */
public interface TrackedEvent {
}
