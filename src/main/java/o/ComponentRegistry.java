/*
 * Builds and holds one process-wide set of shared components, created from a context the first
 * time it is needed. The constructor creates each component with a back reference to the registry,
 * then initializes them in a fixed order: logger first, then the other parts, and the starter's
 * start last. Getters hand out components only after checking them, mostly through
 * requireInitialized. getInstance times construction and reports it when it runs past a configured
 * limit.
 */
package o;

import android.content.Context;

import hooks.android.StringTable;

public class ComponentRegistry {

    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built registry
     * from another thread.
     */
    private static volatile ComponentRegistry instance = null;
    private final Context applicationContext;
    private final Context baseContext;
    private final TimeSource clock;
    private final SetUserVisibleHintViolation sessionTracker;
    private final ManagerLogger logger;
    private final ActionBarDrawerToggleDelegate drawerToggle;
    private final Rcolor colorProvider;
    private final WorkerService clientInstance;
    private final StateHolder stateHolder;
    private final IntentSenderHolder intentSender;
    private final SourceHolder sourceHolder;
    private final FragmentHolder fragmentHolder;
    private final TargetFragmentUsageViolation usageViolation;
    private final ActivityStarter activityStarter;
    private final EmojiProcessorCodepointIndexFinder indexFinder;
    private ComponentRegistry(
            final RegistryConfig config) {
        Context applicationContext = config.getApplicationContext();
        // The application context gets a non-null check with a message, and the base context gets
        // a plain non-null check. Both are stored before any component is built, because
        // components receive this registry and may read its contexts.
        FlexBuffersReference.requireNonNull(applicationContext, StringTable.a(4089));
        Context baseContext = config.getBaseContext();
        FlexBuffersReference.checkNotNull(baseContext);
        this.applicationContext = applicationContext;
        this.baseContext = baseContext;
        clock = Clock.getInstance();
        sessionTracker = new SetUserVisibleHintViolation(this);
        final ManagerLogger logger = new ManagerLogger(this);
        // The logger is initialized before it is stored and before the reportInfo call just below,
        // since getLogger runs the initialization check.
        logger.initialize();
        this.logger = logger;
        this.getLogger().reportInfo(StringTable.a(4090) + TimeFormatter.timeSeconds + StringTable.a(4091));
        final ActionBarDrawerToggleDelegate drawerToggle = new ActionBarDrawerToggleDelegate(this);
        drawerToggle.initialize();
        this.drawerToggle = drawerToggle;
        final Rcolor colorProvider = new Rcolor(this);
        colorProvider.initialize();
        this.colorProvider = colorProvider;
        // The starter is built here with the config but is initialized and started only at the
        // end, after every other component is ready.
        final ActivityStarter activityStarter = new ActivityStarter(this,
                config);
        final StateHolder stateHolder = new StateHolder(this);
        final IntentSenderHolder intentSender = new IntentSenderHolder(this);
        final SourceHolder sourceHolder = new SourceHolder(this);
        final FragmentHolder fragmentHolder = new FragmentHolder(this);
        final WorkerService clientInstance = WorkerService.getInstance(this.applicationContext);
        // The worker gets its uncaught-exception handler before the holders are initialized, so
        // failures on the worker from then on go to the logger.
        clientInstance.setUncaughtExceptionHandler(new FragmentManagerLaunchedFragmentInfo(this));
        this.clientInstance = clientInstance;
        // The index finder is built now but started only after the holders and the usage-violation
        // component are initialized.
        final EmojiProcessorCodepointIndexFinder indexFinder = new EmojiProcessorCodepointIndexFinder(this);
        stateHolder.initialize();
        this.stateHolder = stateHolder;
        intentSender.initialize();
        this.intentSender = intentSender;
        sourceHolder.initialize();
        this.sourceHolder = sourceHolder;
        fragmentHolder.initialize();
        this.fragmentHolder = fragmentHolder;
        final TargetFragmentUsageViolation usageViolation = new TargetFragmentUsageViolation(this);
        usageViolation.initialize();
        this.usageViolation = usageViolation;
        activityStarter.initialize();
        this.activityStarter = activityStarter;
        indexFinder.start();
        this.indexFinder = indexFinder;
        // Starting the starter is the last step, so it runs with every component already in place.
        this.activityStarter.start();
    }

    /**
     * Lazily creates the singleton under double-checked locking, so only the first caller pays for
     * construction. The build time is measured on the registry's clock, and onRegistryCreated is
     * called once the instance is assigned. For example, a 750 ms build against a 500 ms limit
     * logs a warning with both values, while a 400 ms build logs nothing.
     */
    public static ComponentRegistry getInstance(final Context context) {
        FlexBuffersReference.checkNotNull(context);
        if (instance == null) {
            synchronized (ComponentRegistry.class) {
                if (instance == null) {
                    final TimeSource clock = Clock.getInstance();
                    final long valueOf = clock.currentTimeMillis();
                    instance = new ComponentRegistry(new RegistryConfig(context));
                    EmojiProcessorCodepointIndexFinder.onRegistryCreated();
                    final long n = clock.currentTimeMillis() - valueOf;
                    final long longValue = ConfigFlags.startupTimeLimit.get();
                    // Reports a start-up that took longer than the configured limit.
                    if (n > longValue) {
                        instance.getLogger().reportWarning(StringTable.a(4092), Long.valueOf(n), longValue);
                    }
                }
            }
        }
        return instance;
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    public final Context getBaseContext() {
        return this.baseContext;
    }

    public final TimeSource getClock() {
        return this.clock;
    }

    public final SetUserVisibleHintViolation getSessionTracker() {
        return this.sessionTracker;
    }

    /**
     * This app's id, installer, label and version, read once from the package manager.
     */
    public final AddressInfo sessionTracker() {
        return app.ReportService.getInstance(this.applicationContext).getAppMetadata();
    }

    /**
     * Unlike peekLogger, this passes the logger through requireInitialized first.
     */
    public final ManagerLogger getLogger() {
        requireInitialized(this.logger);
        return this.logger;
    }

    /**
     * Returns the field with no checks, for callers such as the uncaught-exception handler that
     * must not fail when the logger is absent.
     */
    public final ManagerLogger peekLogger() {
        return this.logger;
    }

    /**
     * The worker is only null-checked, with no initialization check, because it comes from
     * WorkerService.getInstance rather than being initialized here.
     */
    public final WorkerService getClientInstance() {
        FlexBuffersReference.checkNotNull(this.clientInstance);
        return this.clientInstance;
    }

    public final ActivityStarter getActivityStarter() {
        requireInitialized(this.activityStarter);
        return this.activityStarter;
    }

    public final TargetFragmentUsageViolation getUsageViolation() {
        requireInitialized(this.usageViolation);
        return this.usageViolation;
    }

    /**
     * The index finder is started rather than initialized in the constructor, so this getter
     * checks isStarted instead of calling requireInitialized.
     */
    public final EmojiProcessorCodepointIndexFinder getIndexFinder() {
        FlexBuffersReference.checkNotNull(this.indexFinder);
        FlexBuffersReference.checkState(this.indexFinder.isStarted(), StringTable.a(4095));
        return this.indexFinder;
    }

    public final Rcolor getColorProvider() {
        requireInitialized(this.colorProvider);
        return this.colorProvider;
    }

    public final ActionBarDrawerToggleDelegate getDrawerToggle() {
        requireInitialized(this.drawerToggle);
        return this.drawerToggle;
    }

    /**
     * A non-throwing alternative to getDrawerToggle that gives null while the toggle is missing or
     * not yet initialized.
     */
    public final ActionBarDrawerToggleDelegate peekDrawerToggle() {
        final ActionBarDrawerToggleDelegate drawerToggle = this.drawerToggle;
        if (drawerToggle != null && drawerToggle.isInitialized()) {
            return this.drawerToggle;
        }
        return null;
    }

    public final IntentSenderHolder getIntentSender() {
        requireInitialized(this.intentSender);
        return this.intentSender;
    }

    public final StateHolder getStateHolder() {
        requireInitialized(this.stateHolder);
        return this.stateHolder;
    }

    public final SourceHolder getSourceHolder() {
        requireInitialized(this.sourceHolder);
        return this.sourceHolder;
    }

    /**
     * This getter has no check, unlike the other holder getters.
     */
    public final FragmentHolder getFragmentHolder() {
        return this.fragmentHolder;
    }

    /**
     * Shared guard for the getters: a non-null check, then an isInitialized check, each with its
     * own table message.
     */
    private static void requireInitialized(final ManagedComponent component) {
        FlexBuffersReference.requireNonNull(component, StringTable.a(4093));
        FlexBuffersReference.checkState(component.isInitialized(), StringTable.a(4094));
    }
}
