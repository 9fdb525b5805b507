package analytics;

import java.util.List;

import app.Hit;
import app.NetworkDispatcher;
import o.ComponentRegistry;

/**
 * Sends stored hits over HTTP through the app's network dispatcher.
 */
final class BatchDispatcher {
    private final NetworkDispatcher dispatcher;

    BatchDispatcher(ComponentRegistry runtime) {
        this.dispatcher = new NetworkDispatcher(runtime);
    }

    final void initialize() {
        this.dispatcher.initialize();
    }

    final boolean isAvailable() {
        return this.dispatcher.isNetworkAvailable();
    }

    /** Ids of the hits sent or dropped as unsendable. */
    final List<Long> dispatchHits(List<Hit> hits) {
        return this.dispatcher.dispatchHits(hits);
    }
}
