package o;

/**
 * Runs dispatched work on the handler it holds.
 */
public final class DirectExecutor {
    /** Receives work by index and argument. */
    public interface Handler {
        void dispatch(int index, Object argument);
    }

    public final Handler handler;

    public DirectExecutor(Handler handler) {
        this.handler = handler;
    }
}
