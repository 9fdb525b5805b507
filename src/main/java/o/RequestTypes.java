package o;

/**
 * Request types of the bank services that the login code sends.
 */
public final class RequestTypes {
    public static final String externalLogin = "externalLogin";

    private RequestTypes() {
    }
}
