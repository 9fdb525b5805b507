package common;

/**
 * Whether the app is locked. Nothing locks it in this build, so it stays unlocked.
 */
public final class LockState {
    private static boolean locked;

    private LockState() {
    }

    public static boolean isLocked() {
        return locked;
    }
}
