package app;

/**
 * Ids of the bank services of the profile pages.
 */
public final class ServiceIds {
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";

    private ServiceIds() {
    }
}
