package o;

import java.util.ArrayDeque;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

/**
 * An event loop that runs its tasks, and the delayed ones once due, on its owner thread: pollTask
 * runs one task and gives the nanoseconds until the next is due (0 when more are waiting).
 */
public abstract class AccountDetailGroupMobileOutput extends AccountStatementReceiptMobileOutput implements AssetsAndDebtsDetailLabelValueListContainer {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final PriorityQueue<DelayedTask> delayed = new PriorityQueue<>();

    @Override
    public final void dispatch(SimpleInputView context, Runnable block) {
        synchronized (tasks) {
            tasks.add(block);
        }
        unparkOwner();
    }

    @Override
    public long pollTask() {
        if (runNextTask()) {
            return 0;
        }
        long now = System.nanoTime();
        Runnable task;
        synchronized (tasks) {
            // Due delayed tasks join the queue in the order they are due.
            DelayedTask first;
            while ((first = delayed.peek()) != null && first.nanoTime - now <= 0) {
                delayed.poll();
                tasks.add(first);
            }
            task = tasks.poll();
        }
        if (task != null) {
            task.run();
            return 0;
        }
        return nextTime(now);
    }

    private long nextTime(long now) {
        synchronized (tasks) {
            if (!tasks.isEmpty()) {
                return 0;
            }
            DelayedTask first = delayed.peek();
            return first == null ? Long.MAX_VALUE : Math.max(0, first.nanoTime - now);
        }
    }

    /** Whether nothing is queued or due later. */
    final boolean isIdle() {
        synchronized (tasks) {
            return tasks.isEmpty() && delayed.isEmpty() && isTaskQueueEmpty();
        }
    }

    /** Adds a delayed task; the owner thread is woken when it is now the first one due. */
    public final void schedule(long now, DelayedTask task) {
        boolean first;
        synchronized (tasks) {
            task.loop = this;
            delayed.add(task);
            first = delayed.peek() == task;
        }
        if (first) {
            unparkOwner();
        }
    }

    final void remove(DelayedTask task) {
        synchronized (tasks) {
            delayed.remove(task);
        }
    }

    /** Resumes continuation here with UnitValue after timeMillis, unless it is cancelled first. */
    @Override
    public void subscribe(long timeMillis, final setNoMessageContainerList<? super UnitValue> continuation) {
        if (timeMillis <= 0) {
            continuation.resume(this, UnitValue.INSTANCE);
            return;
        }
        long now = System.nanoTime();
        final DelayedTask task = new DelayedTask(now + TimeUnit.MILLISECONDS.toNanos(timeMillis)) {
            @Override
            public void run() {
                continuation.resume(AccountDetailGroupMobileOutput.this, UnitValue.INSTANCE);
            }
        };
        FaqActivity<Throwable, UnitValue> onCancel = cause -> {
            task.cancel();
            return UnitValue.INSTANCE;
        };
        continuation.values(onCancel);
        schedule(now, task);
    }

    /** Runs task here after timeMillis; the handle given back cancels it. */
    @Override
    public ATMCardMobileOutput getCard(long timeMillis, final Runnable task, SimpleInputView context) {
        long now = System.nanoTime();
        DelayedTask delayedTask = new DelayedTask(now + TimeUnit.MILLISECONDS.toNanos(Math.max(0, timeMillis))) {
            @Override
            public void run() {
                task.run();
            }
        };
        schedule(now, delayedTask);
        return delayedTask;
    }

    /** A task due at nanoTime (System.nanoTime); cancel takes it off its loop. */
    public abstract static class DelayedTask implements Runnable, Comparable<DelayedTask>, ATMCardMobileOutput {
        final long nanoTime;
        AccountDetailGroupMobileOutput loop;

        protected DelayedTask(long nanoTime) {
            this.nanoTime = nanoTime;
        }

        @Override
        public final int compareTo(DelayedTask other) {
            return Long.compare(nanoTime - other.nanoTime, 0);
        }

        @Override
        public final void cancel() {
            AccountDetailGroupMobileOutput owner = loop;
            if (owner != null) {
                owner.remove(this);
            }
        }
    }
}
