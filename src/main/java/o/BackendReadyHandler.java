package o;

/**
 * Once the analytics backend is available, hands it the events kept so far and makes it the
 * router's sink and dispatcher.
 */
public final class BackendReadyHandler implements BuildConfig.AvailabilityHandler<EventBackend> {
    private final EventRouter router;

    public BackendReadyHandler(EventRouter router) {
        this.router = router;
    }

    @Override
    public final void handle(FenveDexInvalidChallengeCodeException<EventBackend> provider) {
        EventBackend backend = provider.get();
        synchronized (this.router) {
            for (TrackedEvent event : this.router.pendingEvents) {
                backend.onEvent(event);
            }
            this.router.delegate = backend;
            this.router.dispatcher = backend;
        }
    }
}
