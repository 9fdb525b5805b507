package o;

/**
 * The marker that sparse arrays put in a removed slot; it is compared by identity.
 */
final class SparseMarkers {
    private static final Object DELETED = new Object();

    private SparseMarkers() {
    }

    static Object deleted() {
        return DELETED;
    }
}
