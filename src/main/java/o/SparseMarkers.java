package o;

import app.SparseArrays;

/**
 * The marker that sparse arrays put in a removed slot (SparseArrays'); it is compared by identity.
 */
final class SparseMarkers {
    private SparseMarkers() {
    }

    static Object deleted() {
        return SparseArrays.getDeleted();
    }
}
