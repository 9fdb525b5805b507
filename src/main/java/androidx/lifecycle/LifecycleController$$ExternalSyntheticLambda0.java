package androidx.lifecycle;

import app.LifecycleBinding;
import app.ParentJob;
import app.StateChangeObserver;
import app.StateObserver;

/**
 * The observer a LifecycleBinding adds to its lifecycle: below the minimum state the queue
 * pauses, at or above it the queue resumes, and on destruction the job is cancelled and the
 * queue finished.
 */
public final class LifecycleController$$ExternalSyntheticLambda0 implements StateChangeObserver, StateObserver {
    private final LifecycleBinding binding;
    private final ParentJob parentJob;

    public LifecycleController$$ExternalSyntheticLambda0(LifecycleBinding binding, ParentJob parentJob) {
        this.binding = binding;
        this.parentJob = parentJob;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State state = source.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            this.parentJob.cancel(null);
            this.binding.lifecycle.removeObserver(this);
            this.binding.dispatchQueue.finished = true;
            this.binding.dispatchQueue.drain();
        } else if (state.compareTo(this.binding.minState) < 0) {
            this.binding.dispatchQueue.paused = true;
        } else {
            this.binding.dispatchQueue.resume();
        }
    }
}
