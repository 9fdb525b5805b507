/*
 * Stand-in for the obfuscator runtime's start-up hook that entry pages call (not this project's
 * code; see hooks.Bootstrap): there is nothing to set up.
 */
package common;

public final class AppStartup {
    private AppStartup() {
    }

    public static void init() {
    }
}
