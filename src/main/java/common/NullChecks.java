package common;

/**
 * Null checks whose failure names the value through the given message.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
