/*
 * Stand-in for the Kotlin null check that the app's copy of okio renames (outside code): a null
 * value fails with the expression named by the key.
 */
package app;

public final class SourceKeys {
    private SourceKeys() {
    }

    public static void bind(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
