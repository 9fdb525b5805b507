package o;

/**
 * Debug switches: DEBUG turns on the debug log lines (off in this build); assertionsEnabled() says
 * whether the VM runs with assertions on for this code.
 */
public final class DebugFlags {
    public static final boolean DEBUG = false;

    private DebugFlags() {
    }

    public static boolean assertionsEnabled() {
        return DebugFlags.class.desiredAssertionStatus();
    }
}
