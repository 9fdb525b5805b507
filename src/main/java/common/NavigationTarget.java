package common;

/**
 * Where an init popup sends the user: the app's page in an app store, by the store's link scheme.
 * DEFAULT is the device's default store.
 */
public final class NavigationTarget {
    public static final String DEFAULT = "market";

    public final String scheme;

    private NavigationTarget(String scheme) {
        this.scheme = scheme;
    }

    public static NavigationTarget of(String scheme) {
        return new NavigationTarget(scheme);
    }
}
