package app;

import java.util.concurrent.ScheduledFuture;

/**
 * The two sides of a scheduled task: a Source starts a schedule for a Callback, which hears of a
 * failed run.
 */
public interface TaskScheduler {
    interface Source {
        ScheduledFuture subscribe(Callback callback);
    }

    interface Callback {
        void onFailure(Throwable t);
    }
}
