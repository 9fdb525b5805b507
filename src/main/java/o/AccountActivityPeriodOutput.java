/*
 * Base class combining a counter with an optional queue of tasks that are run one at a time on the
 * calling thread. decrementCounter subtracts either 1 or 4294967296 (the value of maxCounterValue)
 * and, once the counter reaches zero or below with flushPending set, calls onCounterReleased,
 * which does nothing unless overridden. While queue is null, every queue method behaves as if the
 * queue were empty.
 */
package o;

public abstract class AccountActivityPeriodOutput extends SwitchRecordMobileOutput {
    public long counter;
    boolean flushPending;
    public TaskQueue<TransAccountAndCompanyListMobileContainer<?>> queue;

    static long maxCounterValue() {
        return 4294967296L;
    }

    /**
     * Returns 0 when work is queued and Long.MAX_VALUE when the queue is empty or absent.
     */
    protected long queueTaskCount() {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            return Long.MAX_VALUE;
        }
        return !taskQueue.isEmpty() ? 0 : Long.MAX_VALUE;
    }

    protected boolean isTaskQueueEmpty() {
        TaskQueue taskQueue = this.queue;
        return taskQueue != null ? taskQueue.isEmpty() : true;
    }

    /**
     * Runs at most one queued task; returns 0 after running one and Long.MAX_VALUE when there was
     * nothing to run.
     */
    public long pollTask() {
        TaskQueue taskQueue = this.queue;
        if (taskQueue != null) {
            TransAccountAndCompanyListMobileContainer task = (TransAccountAndCompanyListMobileContainer) (taskQueue.isEmpty() ? null : taskQueue.poll());
            if (task != null) {
                task.run();
                return 0;
            }
        }
        return Long.MAX_VALUE;
    }

    /**
     * Same polling as pollTask, but reports a boolean instead of a delay value.
     */
    public final boolean runNextTask() {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            return false;
        }
        TransAccountAndCompanyListMobileContainer task = (TransAccountAndCompanyListMobileContainer) (taskQueue.isEmpty() ? null : taskQueue.poll());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void onCounterReleased() {
    }

    public final void decrementCounter(boolean z) {
        // With counter 4294967297 and z true the counter drops to 1, so nothing is released; a
        // later call with z false takes it to 0.
        this.counter -= z ? 4294967296L : 1;
        if (this.counter <= 0) {
            // With assertions enabled, a counter below zero raises AssertionError; only exactly
            // zero is accepted.
            if (TokenServiceLogOutput.assertionsEnabled() && this.counter != 0) {
                throw new AssertionError();
            } else if (this.flushPending) {
                onCounterReleased();
            }
        }
    }

    /**
     * Adds only 1 to the counter, and marks a flush as pending so a later drop to zero triggers
     * onCounterReleased.
     */
    public static void incrementCounterFor(AccountActivityPeriodOutput accountActivityPeriodOutput) {
        accountActivityPeriodOutput.counter += 1;
        accountActivityPeriodOutput.flushPending = true;
    }

    public static void decrementCounterFor(AccountActivityPeriodOutput accountActivityPeriodOutput) {
        accountActivityPeriodOutput.decrementCounter(false);
    }

    /**
     * Validates the flags value through RentTypeMobileOutput and returns this same object.
     */
    public final SwitchRecordMobileOutput withFlags(int i) {
        RentTypeMobileOutput.validate(i);
        return (SwitchRecordMobileOutput) this;
    }
}
