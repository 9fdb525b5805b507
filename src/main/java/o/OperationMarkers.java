package o;

/**
 * Marker values for shared operations; UNDECIDED stands for an outcome not settled yet.
 */
final class OperationMarkers {
    static final Object UNDECIDED = new Object();

    private OperationMarkers() {
    }
}
