package o;

/**
 * A handler registered on a job: handle runs with the job's failure cause, or null when it completed
 * normally. job is the job it is registered on, set when it is added.
 */
public abstract class TransAccountMobileOutput implements FaqActivity<Object, Object>, ATMCardMobileOutput {
    public TransAccountMobileModelOutputForCardView job;

    public abstract void handle(Throwable cause);

    /** Takes this handler off its job's list, so it no longer runs. */
    @Override
    public final void cancel() {
        TransAccountMobileModelOutputForCardView owner = job;
        if (owner != null) {
            owner.removeNode(this);
        }
    }
}
