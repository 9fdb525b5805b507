/*
 * Interface that yields a first TransitionPart and creates new SceneTransitions.
 */
package o;

interface TransitionSet {
    TransitionPart getFirst();

    SceneTransitions newSceneTransitions();
}
