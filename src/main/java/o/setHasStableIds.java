package o;

/**
 * The built-in onViewDetachedFromWindow, used when none can be loaded by name.
 */
final class setHasStableIds implements onViewDetachedFromWindow {
}
