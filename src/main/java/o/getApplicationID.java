package o;

import java.util.concurrent.Callable;

/**
 * A delayed call whose time has come: runs the callable on the delegate executor and passes its
 * result, or its failure, to the completer.
 */
public final class getApplicationID implements Runnable {
    private final TaskScheduler owner;
    private final Callable callable;
    private final ScheduledFutureWrapper.Callback completer;

    public getApplicationID(TaskScheduler owner, Callable callable, ScheduledFutureWrapper.Callback completer) {
        this.owner = owner;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        this.owner.delegate.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    completer.onSuccess(callable.call());
                } catch (Exception e) {
                    completer.onFailure(e);
                }
            }
        });
    }
}
