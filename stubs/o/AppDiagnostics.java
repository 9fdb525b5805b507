/*
 * Stand-in for the old Fabric SDK's static entry (outside code, not served by any registry): Fabric
 * is never started here, so it is not in debuggable mode.
 */
package o;

public final class AppDiagnostics {
    private AppDiagnostics() {
    }

    public static boolean isDebuggable() {
        return false;
    }
}
