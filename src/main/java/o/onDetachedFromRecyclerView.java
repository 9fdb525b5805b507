package o;

/**
 * What onAttachedToRecyclerView.valueOf returns.
 */
interface onDetachedFromRecyclerView {
}
