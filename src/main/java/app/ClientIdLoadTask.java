package app;

import java.util.concurrent.Callable;

/**
 * Reads the stored client id on the worker thread, making and storing one when none can be read.
 */
final class ClientIdLoadTask implements Callable<String> {
    private final ClientIdStore store;

    ClientIdLoadTask(ClientIdStore store) {
        this.store = store;
    }

    @Override
    public final String call() {
        return this.store.fallbackId();
    }
}
