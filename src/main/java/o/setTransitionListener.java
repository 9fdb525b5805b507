package o;

/**
 * The View helpers that ImageFilterButton uses below API 22: the base behaviour, alpha kept
 * against a saved base and edges set one by one.
 */
final class setTransitionListener extends ViewUtilsBase {
}
