package o;

import android.text.TextUtils;

/**
 * Argument and state checks for the app's library code: each throws the usual exception with the
 * given message and otherwise returns the value checked.
 */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNullValue(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    public static <T> T notNull(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    /** Throws IllegalArgumentException when text is null or empty. */
    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return nullSafeEquals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return nullSafeEquals(first, second);
    }
}
