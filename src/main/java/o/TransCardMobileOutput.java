package o;

/**
 * Markers and helpers of the job state machine.
 */
public final class TransCardMobileOutput {
    /** What completing returns while the job still waits for its children. */
    public static final Object PENDING = new Object();

    private TransCardMobileOutput() {
    }

    /** A final value that is itself an unfinished state is boxed, so it is not taken for one. */
    static Object box(Object value) {
        return value instanceof CardDetailMobileOutput ? new Box((CardDetailMobileOutput) value) : value;
    }

    public static Object unwrapState(Object state) {
        return state instanceof Box ? ((Box) state).state : state;
    }

    private static final class Box {
        final CardDetailMobileOutput state;

        Box(CardDetailMobileOutput state) {
            this.state = state;
        }
    }
}
