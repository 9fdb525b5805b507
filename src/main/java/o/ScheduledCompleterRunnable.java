package o;

/**
 * One tick of a repeating schedule: hands the task to the delegate executor. A failing run is
 * passed to the completer and rethrown, which ends the repeating schedule.
 */
public final class ScheduledCompleterRunnable implements Runnable {
    private final TaskScheduler executor;
    private final Runnable task;
    private final ScheduledFutureWrapper.Callback completer;

    public ScheduledCompleterRunnable(TaskScheduler executor, Runnable task, ScheduledFutureWrapper.Callback completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        this.executor.delegate.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    completer.onFailure(e);
                    throw e;
                }
            }
        });
    }
}
