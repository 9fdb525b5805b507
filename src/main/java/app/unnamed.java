package app;

/**
 * Holds the encoding modes that ModeCounter counts in.
 */
final class unnamed {
    private unnamed() {
    }

    enum EncodingMode {
        NUMERIC
    }
}
