/*
 * Each call builds a new Visibility or DefaultTransitionPart, so no instances are shared.
 */
package o;

final class DefaultTransitionSet implements TransitionSet {

    @Override
    public final SceneTransitions newSceneTransitions() {
        return new Visibility();
    }

    @Override
    public final TransitionPart getFirst() {
        return new DefaultTransitionPart();
    }
}
