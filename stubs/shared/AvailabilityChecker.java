/*
 * Stand-in for the obfuscator runtime's availability check (not this project's code; see
 * hooks.Bootstrap): the app is always available, so the caller's own navigation runs.
 */
package shared;

public final class AvailabilityChecker {
    private AvailabilityChecker() {
    }

    public static boolean isAvailable() {
        return true;
    }
}
