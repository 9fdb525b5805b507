package o;

/**
 * Media session lookups: DEBUG turns on their debug log lines; a Key names one remote caller.
 */
final class ObjectListtoString1 {
    static final boolean DEBUG = DebugFlags.DEBUG;

    private ObjectListtoString1() {
    }

    interface Key {
    }
}
