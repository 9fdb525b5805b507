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

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * For a parameter: the message names the parameter.
     */
    public static void checkNotNullParam(Object value, String name) {
        checkNotNull(value, name);
    }

    /**
     * For a value a call returned: the message names the expression.
     */
    public static void checkNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }
}
