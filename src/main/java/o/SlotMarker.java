package o;

/**
 * A marker object put into a segment slot in place of a waiter.
 */
final class SlotMarker {
}
