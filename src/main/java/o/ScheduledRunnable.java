package o;

/**
 * A delayed task whose time has come: runs it on the delegate executor and tells the subscriber
 * that it finished (with a null result) or how it failed.
 */
public final class ScheduledRunnable implements Runnable {
    private final TaskScheduler executor;
    private final Runnable task;
    private final ScheduledFutureWrapper.Callback subscriber;

    public ScheduledRunnable(TaskScheduler executor, Runnable task, ScheduledFutureWrapper.Callback subscriber) {
        this.executor = executor;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.executor.delegate.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                    subscriber.onSuccess(null);
                } catch (Exception e) {
                    subscriber.onFailure(e);
                }
            }
        });
    }
}
