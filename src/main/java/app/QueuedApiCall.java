package app;

/**
 * A call on its way to the handler thread, with the API it targets and the manager's generation
 * when it was queued.
 */
final class QueuedApiCall {
    final ApiCall call;
    final int generation;
    final ApiInstance<?> api;

    QueuedApiCall(ApiCall call, int generation, ApiInstance<?> api) {
        this.call = call;
        this.generation = generation;
        this.api = api;
    }
}
