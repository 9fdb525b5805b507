package common;

/**
 * The app's handler of in-app message events, which InAppEventListener hands them to.
 */
public final class InAppEventHandler {
}
