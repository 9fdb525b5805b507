package o;

/**
 * Listener that a SceneTransitions accepts.
 */
interface TransitionListener {
}
