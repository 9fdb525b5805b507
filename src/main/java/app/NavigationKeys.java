package app;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class NavigationKeys {
    public static final String branchSearch = "branchSearch";

    private NavigationKeys() {
    }
}
