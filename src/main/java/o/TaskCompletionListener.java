package o;

import java.util.concurrent.Executor;

/**
 * Runs the continuation on the given executor and relays its outcome to completionSource.
 */
final class TaskCompletionListener<TResult, TContinuationResult> implements setTextSpacing<TContinuationResult>, setTabIndicatorColor, VersionedParcelParcelException, nextInt {
    private final Executor executor;
    private final setTabIndicatorColorResource continuation;
    private final InvalidCipherTextException completionSource;

    public TaskCompletionListener(Executor executor, setTabIndicatorColorResource continuation, InvalidCipherTextException completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void run(setNonPrimaryAlpha setnonprimaryalpha) {
        // The work is posted to executor and is not done on the calling thread.
        this.executor.execute(new ContinuationRunnable(this, setnonprimaryalpha));
    }

    @Override
    public final void onResult(TContinuationResult tContinuationResult) {
        // onResult and onError call different valueOf overloads, chosen by the argument type.
        this.completionSource.valueOf(tContinuationResult);
    }

    @Override
    public final void onError(Exception exc) {
        this.completionSource.valueOf(exc);
    }

    @Override
    public final void getCharacterSetECIByName() {
        this.completionSource.RemoteActionCompatParcelizer();
    }

    /**
     * Static accessor that exposes the private continuation field to other classes in the package.
     */
    static setTabIndicatorColorResource getTask(TaskCompletionListener taskCompletionListener) {
        return taskCompletionListener.continuation;
    }
}
