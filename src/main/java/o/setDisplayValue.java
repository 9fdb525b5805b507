package o;

/**
 * The default build: a release build, with debug mode off.
 */
public final class setDisplayValue implements setDisplayName {
    @Override
    public final boolean isDebugModeEnabled() {
        return false;
    }
}
