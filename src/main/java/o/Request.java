package o;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request sent with a what code and an id; its reply bundle goes to handleResult, which ends
 * the task with complete or fail.
 */
abstract class Request<T> {
    final int id;
    final TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();
    final int what;
    final Bundle data;

    Request(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    abstract boolean isBooleanResult();

    abstract void handleResult(Bundle bundle);

    final void complete(T result) {
        taskCompletionSource.setResult(result);
    }

    final void fail(Exception exception) {
        taskCompletionSource.setException(exception);
    }
}
