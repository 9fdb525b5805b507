package app;

public abstract class FinishNotifier {
    /***
     * Shared default instance.
     */
    private static final FinishNotifier INSTANCE = new FinishListenerRegistry();

    /***
     * Returns the shared default instance.
     * @return the shared default instance.
     */
    public static FinishNotifier getInstance() {
        return INSTANCE;
    }

    /**
     *  A callback interface to listen for the task to be finished.
     */
    public interface Listener {
        void onFinish();
    }

    /**
     * Passes a listener to be told when the task finishes.
     */
    public abstract void addListener(Listener listener);
}
