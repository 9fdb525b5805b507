package o;

/**
 * A transition that a SceneTransitions looks up by name.
 */
interface SceneTransition {
}
