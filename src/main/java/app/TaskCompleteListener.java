/*
 * Callback interface that receives a task once it has completed.
 */
package app;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
