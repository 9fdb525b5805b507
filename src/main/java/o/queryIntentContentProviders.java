package o;

import java.util.logging.Level;

/**
 * The scheduler's task: finds the context's backend, lets it transform the event, stores the event
 * and schedules the upload under the guard, then tells the callback.
 */
final class queryIntentContentProviders implements Runnable {
    private final getProviderInfo scheduler;
    private final setDrawerShadow context;
    private final mutableCopy callback;
    private final WireFormatUtf8Validation1 event;

    queryIntentContentProviders(getProviderInfo scheduler, setDrawerShadow context, mutableCopy callback, WireFormatUtf8Validation1 event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            DefaultEmojiCompatConfig backend = this.scheduler.converter.get(this.context.values());
            if (backend == null) {
                String message = "Transport backend '" + this.context.values() + "' is not registered";
                getProviderInfo.logger.warning(message);
                this.callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            WireFormatUtf8Validation1 transformed = backend.transform(this.event);
            this.scheduler.options.execute(new ScheduleEventSection(this.scheduler, this.context, transformed));
            this.callback.onSchedule(null);
        } catch (Exception e) {
            getProviderInfo.logger.log(Level.WARNING, "Error scheduling event " + e.getMessage(), e);
            this.callback.onSchedule(e);
        }
    }
}
