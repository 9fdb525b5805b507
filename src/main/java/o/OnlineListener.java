/*
 * Reacts to the completion of a task whose result must be a ScheduledConfiguration. It reads the
 * fetch result, reading a second time if the first read returns null. When a result exists, it
 * builds a LightTrackingDataProvider and a CampaignTracker and installs them on the shared
 * TrackingCoordinator while holding that object's lock. Each message is logged at debug level 3 or
 * warn level 5, and only when the Logger's minLevel or Android's Log.isLoggable allows it. When no
 * fetch result is present, only a warning is logged.
 */
package o;

import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

public final class OnlineListener implements BuildConfig.CompletionListener {
    public final TrackingCoordinator target;

    @Override
    public final void onComplete(final TaskResult task) {
        final TrackingCoordinator adCollectionsHandler = this.target;
        final Logger startLogger = Logger.getInstance();
        final String startMessage = StringTable.get(18988);
        if (startLogger.minLevel <= 3 || Log.isLoggable(startLogger.tag, 3)) {
            Log.d(startLogger.tag, startMessage, null);
        }
        // The cast throws ClassCastException if the task produced any other type.
        final ScheduledConfiguration localScheduledConfiguration = (ScheduledConfiguration) task.get();
        // Wraps the configuration so the CampaignTracker built below can read it, with times in
        // milliseconds.
        final TrackingDataProvider trackingDataProvider = new TrackingDataProvider(localScheduledConfiguration);
        final TrackingResponse response = new TrackingResponse();
        ScheduledConfiguration.FetchResult character = localScheduledConfiguration.getFetchResult();
        if (character == null) {
            final Logger retryLogger = Logger.getInstance();
            final String retryMessage = StringTable.get(18989);
            if (retryLogger.minLevel <= 3 || Log.isLoggable(retryLogger.tag, 3)) {
                Log.d(retryLogger.tag, retryMessage, null);
            }
            // Second read of the fetch result. A warning is logged when this retry succeeds after
            // the first read gave null.
            character = localScheduledConfiguration.getFetchResult();
            if (character != null) {
                final Logger warnLogger = Logger.getInstance();
                final String warnMessage = StringTable.get(18990);
                if (warnLogger.minLevel <= 5 || Log.isLoggable(warnLogger.tag, 5)) {
                    Log.w(warnLogger.tag, warnMessage, null);
                }
            }
        }
        if (character != null) {
            final Logger foundLogger = Logger.getInstance();
            final String foundMessage = StringTable.get(18991);
            if (foundLogger.minLevel <= 3 || Log.isLoggable(foundLogger.tag, 3)) {
                Log.d(foundLogger.tag, foundMessage, null);
            }
            final LightTrackingDataProvider lightTrackingDataProvider = new LightTrackingDataProvider();
            final CampaignTracker adKeys = new CampaignTracker(trackingDataProvider, TimeUnit.MILLISECONDS);
            // Holding the coordinator's monitor keeps the listener walk and the field writes
            // together with respect to other code that synchronizes on the same object.
            synchronized (adCollectionsHandler) {
                final Iterator<TrackingListener> iterator = adCollectionsHandler.listeners.iterator();
                while (iterator.hasNext()) {
                    // Each listener overwrites the previous one, so after the loop only the last
                    // listener remains set. With no listeners, the field is not assigned at all.
                    lightTrackingDataProvider.listener = iterator.next();
                    final Logger listenerLogger = Logger.getInstance();
                    final String listenerMessage = StringTable.get(18992);
                    if (listenerLogger.minLevel <= 3 || Log.isLoggable(listenerLogger.tag, 3)) {
                        Log.d(listenerLogger.tag, listenerMessage, null);
                    }
                }
                response.lightTrackingDataProvider = lightTrackingDataProvider;
                response.campaignTracker = adKeys;
                // Each completion with a fetch result replaces the provider and tracker held by
                // the coordinator.
                adCollectionsHandler.lightTrackingDataProvider = lightTrackingDataProvider;
                adCollectionsHandler.campaignTracker = adKeys;
            }
        }
        else {
            final Logger missingLogger = Logger.getInstance();
            final String missingMessage = StringTable.get(18993);
            if (missingLogger.minLevel <= 5 || Log.isLoggable(missingLogger.tag, 5)) {
                Log.w(missingLogger.tag, missingMessage, null);
            }
        }
    }

    public OnlineListener(final TrackingCoordinator adCollectionsHandler) {
        this.target = adCollectionsHandler;
    }
}
