package app;

import java.util.concurrent.Callable;

/**
 * Makes and stores a new client id on the worker thread.
 */
final class ClientIdResetTask implements Callable<String> {
    private final ClientIdStore store;

    ClientIdResetTask(ClientIdStore store) {
        this.store = store;
    }

    @Override
    public final String call() {
        return this.store.generateId();
    }
}
