package o;

/**
 * The transition that Visibility hands out for every name; it holds nothing.
 */
final class EmptyItem implements SceneTransition {
}
