package app;

/**
 * Helpers of the list fields.
 */
final class ListSupport {
    private ListSupport() {
    }

    /** Same result as Long.hashCode. */
    static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
