package o;

/**
 * The build the in-app messaging SDK runs in: whether its debug mode is on.
 */
public interface setDisplayName {
    boolean isDebugModeEnabled();
}
