/*
 * Pairs a Mapping with the Scheduler handed to SchedulerBound; the one-argument constructor passes
 * a null scheduler.
 */
package app;

import rx.Scheduler;

public class ScheduledMapping<T, K> extends SchedulerBound {
    private final Mapping<T, K> exception;

    public ScheduledMapping(Mapping<T, K> exception) {
        this(exception, null);
    }

    public ScheduledMapping(Mapping<T, K> exception, Scheduler scheduler) {
        super(scheduler);
        this.exception = exception;
    }
}
