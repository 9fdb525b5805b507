package o;

/**
 * Returns a new EmptyItem for every key and ignores addListener.
 */
final class Visibility implements SceneTransitions {
    @Override
    public final SceneTransition getTransition(String str) {
        return new EmptyItem();
    }

    @Override
    public final void addListener(TransitionListener listener) {
    }
}
