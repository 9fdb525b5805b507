package o;

/**
 * Hears the installation state each time it changes, or the error that stopped it. Returns true
 * once it is done and wants no more calls.
 */
interface StateListener {
    boolean onStateReached(InstallationState state);

    boolean onError(Exception exception);
}
