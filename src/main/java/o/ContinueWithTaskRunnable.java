package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * Runs the continuation on the finished task and has the listener follow the task it returns.
 */
final class ContinueWithTaskRunnable implements Runnable {
    private final TaskCompletionListener listener;
    private final Task task;

    ContinueWithTaskRunnable(TaskCompletionListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Object next;
        try {
            next = TaskCompletionListener.getTask(this.listener).continueWith(this.task);
        } catch (RuntimeExecutionException e) {
            this.listener.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (Exception e) {
            this.listener.onFailure(e);
            return;
        }
        if (next == null) {
            this.listener.onFailure(new NullPointerException());
            return;
        }
        Task nextTask = (Task) next;
        nextTask.addOnSuccessListener(DefaultExecutors.getDirectExecutor(), this.listener);
        nextTask.addOnFailureListener(DefaultExecutors.getDirectExecutor(), this.listener);
        nextTask.addOnCanceledListener(DefaultExecutors.getDirectExecutor(), this.listener);
    }
}
