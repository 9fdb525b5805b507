package o;

/**
 * An object identifier under the OIW arc 1.3.14.3.2.
 */
public final class BaseGsonOutput {
    public static final PreferenceManager id = new PreferenceManager("1.3.14.3.2.26");

    private BaseGsonOutput() {
    }
}
