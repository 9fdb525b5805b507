package app;

import rx.Scheduler;

/**
 * Keeps the scheduler its work runs on (null: none given).
 */
public class SchedulerBound {
    protected final Scheduler scheduler;

    public SchedulerBound(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
