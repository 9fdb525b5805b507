/*
 * Stand-in for the soft-token SDK's setup entry (outside code, not in the tree): run() selects the
 * storage mode the SDK works in; the default mode is the one the login screen asks for.
 */
package o;

public final class TokenizationSetup {
    public static final String defaultMode = "default";

    /** The mode the last run() selected, null before any. */
    static String mode;

    private TokenizationSetup() {
    }

    public static void run(String selectedMode) {
        mode = selectedMode;
    }
}
