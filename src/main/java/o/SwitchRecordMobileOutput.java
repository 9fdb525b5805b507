package o;

/**
 * Runs the tasks of a context: the element that decides on which thread a task goes on.
 */
public abstract class SwitchRecordMobileOutput extends setCustomIconForPenImage {
    /** The key a dispatcher is found under in its context. */
    public static final SimpleInputView.Key<SwitchRecordMobileOutput> KEY = new SimpleInputView.Key<SwitchRecordMobileOutput>() {
    };

    public SwitchRecordMobileOutput() {
        super(KEY);
    }

    /** Whether a task of the context must go through dispatch; true unless a dispatcher says otherwise. */
    public boolean isDispatchNeeded(SimpleInputView context) {
        return true;
    }

    public abstract void dispatch(SimpleInputView context, Runnable block);
}
