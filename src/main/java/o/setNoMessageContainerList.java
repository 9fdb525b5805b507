package o;

/**
 * A Resumable that can be cancelled; values registers what runs, with the cause, when it is.
 * resume and resumeWithException go on at once on the calling thread when the dispatcher given is
 * the one the callback runs on.
 */
public interface setNoMessageContainerList<T> extends Resumable<T> {
    void values(FaqActivity<? super Throwable, ?> handler);

    void resume(SwitchRecordMobileOutput dispatcher, T value);

    void resumeWithException(SwitchRecordMobileOutput dispatcher, Throwable exception);
}
