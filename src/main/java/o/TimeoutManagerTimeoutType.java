package o;

/**
 * Object identifiers under the TeleTrusT algorithm arc 1.3.36.3.2.
 */
public final class TimeoutManagerTimeoutType {
    public static final PreferenceManager firstId = new PreferenceManager("1.3.36.3.2.2");
    public static final PreferenceManager secondId = new PreferenceManager("1.3.36.3.2.1");
    public static final PreferenceManager thirdId = new PreferenceManager("1.3.36.3.2.3");

    private TimeoutManagerTimeoutType() {
    }
}
