package core;

/**
 * Session-wide values that every request input carries.
 */
public final class SessionState {
    /** Operating system type sent with each request. */
    public static String operatingSystem;
    /** Application id of the current session. */
    public static String currentToken;
    /** When true, request hashing is written to the log. */
    public static boolean debugEnabled;

    private SessionState() {
    }
}
