package app;

/**
 * Loads the transitions of one class.
 */
interface TransitionLoader {
}
