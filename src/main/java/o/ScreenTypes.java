package o;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class ScreenTypes {
    public static final String TOKEN_ACTIVATION = "TOKEN_ACTIVATION";

    private ScreenTypes() {
    }
}
