/*
 * Ties a dispatch queue and a parent job to a lifecycle. The constructor checks its arguments and
 * wraps itself and the job in a state observer. It then either registers that observer or, when
 * the lifecycle is already destroyed, shuts everything down at once.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController$$ExternalSyntheticLambda0;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class LifecycleBinding {
    public final DispatchQueue dispatchQueue;
    public final Lifecycle.State minState;
    public final Lifecycle lifecycle;
    public final StateChangeObserver observer;

    public LifecycleBinding(Lifecycle lifecycle, Lifecycle.State minState, DispatchQueue dispatchQueue, final ParentJob observer) {
        // The same table string is passed with every argument check.
        String paramName = StringTable.get(8658);
        CardChangePinActivity.checkParameter(lifecycle, paramName);
        CardChangePinActivity.checkParameter(minState, paramName);
        CardChangePinActivity.checkParameter(dispatchQueue, paramName);
        CardChangePinActivity.checkParameter(observer, paramName);
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.dispatchQueue = dispatchQueue;
        this.observer = new LifecycleController$$ExternalSyntheticLambda0(this, observer);
        // An already destroyed lifecycle finishes the queue right away
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            // Cancels the job and detaches the observer, then marks the queue finished before
            // draining it, so drain runs with the queue already finished.
            observer.cancel(null);
            this.lifecycle.removeObserver((StateObserver) this.observer);
            this.dispatchQueue.finished = true;
            this.dispatchQueue.drain();
        } else {
            this.lifecycle.addObserver((StateObserver) this.observer);
        }
    }
}
