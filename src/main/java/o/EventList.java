package o;

/**
 * The tracker's list of pending events; the tracker only creates it.
 */
public final class EventList {
}
