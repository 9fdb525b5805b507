package app;

/**
 * One tick of a repeating schedule: hands the command to the delegate executor. A failing run is
 * passed to the callback and rethrown, which ends the repeating schedule.
 */
public final class ScheduledCallbackTask implements Runnable {
    private final SchedulingExecutor executor;
    private final Runnable command;
    private final TaskScheduler.Callback callback;

    public ScheduledCallbackTask(SchedulingExecutor executor, Runnable command, TaskScheduler.Callback callback) {
        this.executor = executor;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.executor.delegate.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    throw e;
                }
            }
        });
    }
}
