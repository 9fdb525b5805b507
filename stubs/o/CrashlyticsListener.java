/*
 * Stand-in for the in-app messaging SDK's session record (outside code, not served here): F is
 * the session id.
 */
package o;

public final class CrashlyticsListener {
    public final String F;
    public final Object start;
    public final Object end;

    public CrashlyticsListener(String id, Object start, Object end) {
        this.F = id;
        this.start = start;
        this.end = end;
    }
}
