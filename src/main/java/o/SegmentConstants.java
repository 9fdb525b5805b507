package o;

/**
 * The semaphore segments' size and the marker of a cancelled slot.
 */
final class SegmentConstants {
    private static final int SEGMENT_SIZE = 16;
    private static final SlotMarker CANCELLED = new SlotMarker();

    private SegmentConstants() {
    }

    static int segmentSize() {
        return SEGMENT_SIZE;
    }

    static SlotMarker cancelledMarker() {
        return CANCELLED;
    }
}
