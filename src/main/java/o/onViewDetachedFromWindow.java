package o;

/**
 * The implementation that unregisterAdapterDataObserver hands out: one loaded by name when that
 * class is present, else setHasStableIds.
 */
interface onViewDetachedFromWindow {
}
