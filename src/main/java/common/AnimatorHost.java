package common;

import android.animation.Animator;

import java.util.HashMap;

/**
 * Holds a graph's animators by tag and starts them once the graph is laid out.
 */
public interface AnimatorHost {
    HashMap<String, Animator> getAnimators();

    void startAnimators();
}
