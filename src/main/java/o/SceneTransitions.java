/*
 * Declares lookup of a transition by string and registration of a listener.
 */
package o;

interface SceneTransitions {
    SceneTransition getTransition(String str);

    void addListener(TransitionListener listener);
}
