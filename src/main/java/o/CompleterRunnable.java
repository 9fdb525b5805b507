/*
 * Runs a wrapped task and reports how it ended to a callback: success with a null value after a
 * normal return, otherwise failure with the thrown exception.
 */
package o;

public final class CompleterRunnable implements Runnable
{
    public final ScheduledFutureWrapper.Callback callback;
    public final Runnable task;
    
    public CompleterRunnable(final Runnable task, final ScheduledFutureWrapper.Callback callback) {
        this.task = task;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        final Runnable task = this.task;
        final ScheduledFutureWrapper.Callback callback = this.callback;
        try {
            task.run();
            callback.onSuccess(null);
        }
        catch (Exception onFailure) {
            callback.onFailure(onFailure);
        }
    }
}
