package o;

/**
 * The first part of a TransitionSet.
 */
interface TransitionPart {
}
