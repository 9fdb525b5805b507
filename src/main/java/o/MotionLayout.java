/*
 * Abstract contract with three methods: a start delay for a group and transition from two
 * TransitionValues, transition names, and applying a state.
 */
package o;

import android.view.ViewGroup;

import androidx.transition.Transition;

public abstract class MotionLayout {
    public abstract long getStartDelay(ViewGroup group, Transition transition, TransitionValues values1, TransitionValues values2);

    public abstract String[] getTransitionNames();

    public abstract void applyState(TransitionValues state);
}
