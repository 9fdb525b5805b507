package o;

/**
 * Object identifiers under the RSADSI digest-algorithm arc 1.2.840.113549.2.
 */
public final class SessionProtobufHelper {
    public static final PreferenceManager firstId = new PreferenceManager("1.2.840.113549.2.2");
    public static final PreferenceManager secondId = new PreferenceManager("1.2.840.113549.2.4");
    public static final PreferenceManager thirdId = new PreferenceManager("1.2.840.113549.2.5");

    private SessionProtobufHelper() {
    }
}
