package app;

import android.view.View;

import java.util.ArrayList;

/**
 * One animated view of a motion layout with the keyframes that apply to it.
 */
public final class MotionTarget {
    final View view;
    final int id;
    final ArrayList<Key> keys = new ArrayList<>();

    public MotionTarget(View view) {
        this.view = view;
        this.id = view.getId();
    }
}
