/*
 * getInstance returns a volatile field that starts as the DEFAULT setInitialSavedState, built with
 * null.
 */
package o;

public final class setExitSharedElementCallback {
    private static final setHasOptionsMenu DEFAULT = new setInitialSavedState(null);
    private static volatile setHasOptionsMenu instance = DEFAULT;

    public static setHasOptionsMenu getInstance() {
        return instance;
    }
}
