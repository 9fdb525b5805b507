package o;

import analytics.AnalyticsBackend;

/**
 * The analytics runtime's side of the backend: creates it with the registry, starts it, and hands
 * it work on the runtime's worker thread.
 */
public final class ActivityStarter extends ManagedComponent {
    final AnalyticsBackend backend;

    ActivityStarter(ComponentRegistry registry, RegistryConfig config) {
        super(registry);
        FlexBuffersReference.checkNotNull(config);
        this.backend = new AnalyticsBackend(registry, config);
    }

    @Override
    protected final void onInitialize() {
        this.backend.initialize();
    }

    public final void start() {
        this.backend.start();
    }

    /** Runs on the worker thread: a new connection takes the stored hits at once. */
    final void onConnected() {
        this.backend.flushStore();
    }

    /** Runs on the worker thread: stored hits wait for the next dispatch. */
    final void onDisconnected() {
        this.backend.scheduleDispatch();
    }

    /** The network came back or changed during a dispatch: dispatch again on the worker thread. */
    public final void onNetworkChanged() {
        getWorker().post(new Runnable() {
            @Override
            public void run() {
                ActivityStarter.this.backend.markNetworkChange();
                ActivityStarter.this.backend.dispatch();
            }
        });
    }

    /**
     * Stores an install campaign on the worker thread; onDone, when given, runs there after it.
     */
    public final void onCampaignReceived(final String campaign, final Runnable onDone) {
        FlexBuffersReference.checkNotEmpty(campaign);
        checkInitialized();
        getWorker().post(new Runnable() {
            @Override
            public void run() {
                ActivityStarter.this.backend.onCampaignReceived(campaign);
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }
}
