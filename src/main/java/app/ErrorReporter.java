package app;

/**
 * Owner of the error report that ErrorReporting makes; callers name only its companion.
 */
public final class ErrorReporter {
    public static final Companion Companion = new Companion();

    private ErrorReporter() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
