/*
 * Stand-in for the obfuscator's runtime bootstrap (not this project's code): nothing to set up,
 * and the app is never blocked, so its own start runs whole.
 */
package hooks;

public final class Bootstrap {

    private Bootstrap() {
    }

    public static void init() {
    }

    public static boolean isBlocked() {
        return false;
    }
}
