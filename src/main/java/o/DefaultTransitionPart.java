package o;

/**
 * The part that DefaultTransitionSet hands out; it holds nothing.
 */
final class DefaultTransitionPart implements TransitionPart {
}
