package o;

/**
 * Tells the dispatcher's listener of the cancellation, unless the listener was cleared meanwhile.
 */
final class ListenerDispatchRunnable implements Runnable {
    private final ListenerDispatcher dispatcher;

    ListenerDispatchRunnable(ListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        synchronized (ListenerDispatcher.lockOf(this.dispatcher)) {
            VersionedParcelParcelException listener = ListenerDispatcher.listenerOf(this.dispatcher);
            if (listener != null) {
                listener.getCharacterSetECIByName();
            }
        }
    }
}
