package o;

/**
 * Loads the stored data-layer entries on the store's executor and hands them to the listener.
 */
final class removeListener implements Runnable {
    private final getTransitionProperties store;
    private final InitListener listener;

    removeListener(getTransitionProperties store, InitListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onLoaded(this.store.getCharacterSetECIByName());
    }
}
