package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/**
 * Builds a new ConfigScheduler on every get(). Nothing is cached between calls, so each caller
 * gets a separate instance.
 */
public final class ServiceFactory implements InstanceFactory<EmojiCompatCodepointSequenceMatchResult> {
    private final FooterViewWithTabButtons<Context> contextProvider;
    private final FooterViewWithTabButtons<EventStorage> failedProvider;
    private final FooterViewWithTabButtons<SchedulerConfig> configProvider;
    private final FooterViewWithTabButtons<ReflectionsHolder> reflectionsProvider;

    public ServiceFactory(final FooterViewWithTabButtons<Context> contextProvider, final FooterViewWithTabButtons<EventStorage> failedProvider, final FooterViewWithTabButtons<SchedulerConfig> configProvider, final FooterViewWithTabButtons<ReflectionsHolder> reflectionsProvider) {
        this.contextProvider = contextProvider;
        this.failedProvider = failedProvider;
        this.configProvider = configProvider;
        this.reflectionsProvider = reflectionsProvider;
    }

    /**
     * All four providers are asked in field order on every call. Any work a provider does runs
     * once per get(), before construction.
     */
    @Override
    public final Object get() {
        final Context c = this.contextProvider.get();
        final EventStorage eventStore = this.failedProvider.get();
        final SchedulerConfig workScheduler = this.configProvider.get();
        final ReflectionsHolder scheduler = this.reflectionsProvider.get();
        return new ConfigScheduler(c, eventStore, workScheduler);
    }
}
