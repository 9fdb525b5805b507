/*
 * Runnable that applies a continuation to a finished task and settles a target task with the
 * outcome. Cancellation goes through trySetCanceled, a thrown exception through setException, and
 * a normal return through setResult. Both the continuation and the target are reached through the
 * shared completionSource.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ViewPagerLayoutParams implements Runnable {
    final setPageMargin completionSource;
    final Task task;

    @Override
    public final void run() {
        // A cancelled task is passed on through trySetCanceled() on the target, and
        // the continuation is not run.
        if (this.task.isCanceled()) {
            setPageMargin.getTarget(this.completionSource).trySetCanceled();
            return;
        }
        Object result;
        try {
            result = setPageMargin.getCharacterSetECIByName(this.completionSource).continueWith(this.task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so the target holds the underlying
            // Exception. When the cause is an Error or null, the wrapper itself is stored.
            if (e.getCause() instanceof Exception) {
                setPageMargin.getTarget(this.completionSource).setException((Exception) e.getCause());
                return;
            }
            setPageMargin.getTarget(this.completionSource).setException(e);
            return;
        } catch (Exception e2) {
            setPageMargin.getTarget(this.completionSource).setException(e2);
            return;
        }
        setPageMargin.getTarget(this.completionSource).setResult(result);
    }

    ViewPagerLayoutParams(setPageMargin completionSource, Task task) {
        this.completionSource = completionSource;
        this.task = task;
    }
}
