package o;

/**
 * The analytics runtime's public entry: the registry starts it once all its components are up.
 */
public final class EmojiProcessorCodepointIndexFinder extends ManagedComponent {
    private boolean started;

    EmojiProcessorCodepointIndexFinder(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
    }

    public final void start() {
        initialize();
        this.started = true;
    }

    public final boolean isStarted() {
        return this.started;
    }

    /**
     * Called once the registry instance exists. Nothing in the app queues work for that moment, so
     * there is nothing to run.
     */
    public static void onRegistryCreated() {
    }
}
