package common;

/**
 * The token entries built into the app. Their values are hidden in the first commit and not held
 * here, so both lists are empty.
 */
public final class TokenConstants {
    public static String[] entries = {};
    public static String[] pendingEntries = {};

    private TokenConstants() {
    }
}
