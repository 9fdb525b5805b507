/*
 * Stand-in for the obfuscator's runtime configuration (not this project's code): nothing is
 * skipped, so the application's own setup runs.
 */
package hooks;

public final class HookConfig {

    private HookConfig() {
    }

    public static void init() {
    }

    public static boolean isSkipped() {
        return false;
    }
}
