package o;

/**
 * Implemented by hasAnyOfTheFlags.
 */
interface onAttachedToRecyclerView {
    boolean isEnabled();

    onDetachedFromRecyclerView valueOf();

    int values();
}
