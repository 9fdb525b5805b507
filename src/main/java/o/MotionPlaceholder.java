/*
 * Defers a transition on a scene root until its next layout change is about to be drawn.
 * beginDelayedTransition clones the given or default transition, pauses transitions already
 * running on the root, captures start values and attaches a PendingStart listener. On the next
 * pre-draw, PendingStart captures end values, records the transition in the per-thread map of
 * running transitions, resumes the paused ones and plays the transition. If the root is detached
 * first, the pending start is cancelled instead and the paused transitions resume. The static
 * pendingGroups list links both steps and stops a root from getting a second pending start.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MotionPlaceholder {

    /**
     * A root stays listed from beginDelayedTransition until its PendingStart handles a pre-draw or
     * detach; while it is listed, further begin calls on that root return at once.
     */
    static ArrayList<ViewGroup> pendingGroups = new ArrayList<>();

    /**
     * Only clones of this template are captured and played.
     */
    private static Transition defaultTransition = new AutoTransition();

    /**
     * Weakly held per thread, so if the map is collected, getRunningTransitions starts a new empty
     * one and the earlier records are lost.
     */
    private static ThreadLocal<WeakReference<TransitionMap<ViewGroup, ArrayList<Transition>>>>
            runningByGroupRef = new ThreadLocal<>();

    private TransitionMap<PendingTransition, Transition> transitions = new TransitionMap<>();

    private TransitionMap<PendingTransition, TransitionMap<PendingTransition, Transition>>
            nestedTransitions = new TransitionMap<>();

    static TransitionMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<TransitionMap<ViewGroup, ArrayList<Transition>>> runningRef = runningByGroupRef.get();
        if (runningRef != null) {
            TransitionMap<ViewGroup, ArrayList<Transition>> running = runningRef.get();
            if (running != null) {
                return running;
            }
        }
        TransitionMap<ViewGroup, ArrayList<Transition>> transitions = new TransitionMap<>();
        runningRef = new WeakReference<>(transitions);
        runningByGroupRef.set(runningRef);
        return transitions;
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // Roots that are not yet laid out, or that already have a pending start, are skipped.
        if (pendingGroups.contains(sceneRoot) || !ViewUtils.isLaidOut(sceneRoot)) {
            return;
        }
        pendingGroups.add(sceneRoot);
        if (transition == null) {
            transition = defaultTransition.clone();
        } else {
            transition = transition.clone();
        }
        ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);
        // Running transitions are paused before start values are captured; onPreDraw or
        // onViewDetachedFromWindow resumes them.
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition previousTransition : runningTransitions) {
                previousTransition.pause(sceneRoot);
            }
        }
        if (transition != null) {
            // True stores start values; onPreDraw later captures end values with false.
            transition.captureValues(sceneRoot, true);
        }
        PendingTransition previousPT = (PendingTransition) sceneRoot.getTag(ViewTags.Keys.transitionTag);
        // A previous pending transition's runnable runs only if that transition's view still
        // carries it as its tag.
        if (previousPT != null && (PendingTransition) previousPT.view.getTag(ViewTags.Keys.transitionTag) == previousPT) {
            Runnable runnable = previousPT.runnable;
            if (runnable != null) {
                runnable.run();
            }
        }
        sceneRoot.setTag(ViewTags.Keys.transitionTag, null);
        if (transition != null && sceneRoot != null) {
            // One listener is registered for both pre-draw and detach, and whichever fires first
            // removes both registrations.
            PendingStart listener = new PendingStart(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    static final class PendingStart implements ViewTreeObserver.OnPreDrawListener,
            View.OnAttachStateChangeListener {

        ViewGroup group;
        Transition transition;

        PendingStart(Transition transition, ViewGroup group) {
            this.transition = transition;
            this.group = group;
        }

        @Override
        public final void onViewAttachedToWindow(View v) {
        }

        @Override
        public final void onViewDetachedFromWindow(View v) {
            // Cancels the pending start: the listener is unhooked, the root is unlisted, paused
            // transitions resume, and captured values are dropped.
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            group.removeOnAttachStateChangeListener(this);
            pendingGroups.remove(group);
            ArrayList<Transition> runningTransitions = getRunningTransitions().get(group);
            if ((runningTransitions != null) && (runningTransitions.size() > 0)) {
                for (Transition transition : runningTransitions) {
                    transition.resume(group);
                }
            }
            this.transition.clearValues(true);
        }

        @Override
        public final boolean onPreDraw() {
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            group.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, nothing more happens; returning true lets the
            // frame draw.
            if (!pendingGroups.remove(group)) {
                return true;
            }
            final TransitionMap<ViewGroup, ArrayList<Transition>> map = getRunningTransitions();
            ArrayList<Transition> currentTransitions = map.get(group);
            // A copy of the earlier transitions is taken before the new one is added, so only
            // those earlier ones are resumed below.
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                map.put(group, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            final MotionPlaceholder.PendingStart self = this;
            // When the transition ends, it is removed from the root's list in the same map.
            transition.addListener(new TransitionListener() {
                @Override
                public final void onTransitionEnd(Transition transition) {
                    map.get(self.group).remove(transition);
                }
            });
            // End values are captured while the earlier transitions are still paused, and those
            // resume only afterwards.
            transition.captureValues(group, false);
            if (previousRunningTransitions != null) {
                for (Transition previousTransition : previousRunningTransitions) {
                    previousTransition.resume(group);
                }
            }
            transition.playTransition(group);
            return true;
        }
    }
}
