package o;

/**
 * The default setHasOptionsMenu that setExitSharedElementCallback starts with. The constructor's
 * argument is only an access marker (callers pass null).
 */
final class setInitialSavedState implements setHasOptionsMenu {
    setInitialSavedState(Object marker) {
    }
}
