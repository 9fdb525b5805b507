/*
 * Instance factory that builds a ConfigScheduler from a context, an onFailed instance and a
 * scheduler config, each fetched from its own provider at the moment get is called.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import app.InstanceFactory;

public final class ServiceFactory implements InstanceFactory<EmojiCompatCodepointSequenceMatchResult> {
    /**
     * Providers are only stored by the constructor; none is queried until get runs.
     */
    private final FooterViewWithTabButtons<Context> contextProvider;
    private final FooterViewWithTabButtons<onFailed> failedProvider;
    private final FooterViewWithTabButtons<SchedulerConfig> configProvider;
    private final FooterViewWithTabButtons<Clock> reflectionsProvider;

    public ServiceFactory(final FooterViewWithTabButtons<Context> contextProvider, final FooterViewWithTabButtons<onFailed> failedProvider, final FooterViewWithTabButtons<SchedulerConfig> configProvider, final FooterViewWithTabButtons<Clock> reflectionsProvider) {
        this.contextProvider = contextProvider;
        this.failedProvider = failedProvider;
        this.configProvider = configProvider;
        this.reflectionsProvider = reflectionsProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, in field order starting with the context, and
        // builds a new ConfigScheduler, so nothing is cached between calls.
        final Context c = this.contextProvider.get();
        final onFailed eventStore = this.failedProvider.get();
        final SchedulerConfig workScheduler = this.configProvider.get();
        final Clock scheduler = this.reflectionsProvider.get();
        return new ConfigScheduler(c, eventStore, workScheduler);
    }
}
