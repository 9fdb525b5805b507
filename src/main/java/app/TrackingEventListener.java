/*
 * Analytics listener that ignores each event's contents and tracks one fixed StringTable message
 * through the shared MessageTrackerProvider.
 */
package app;

import core.MessageTrackerProvider;

import hooks.android.StringTable;

public final class TrackingEventListener implements AnalyticsEventListener {
    @Override // app.AnalyticsEventListener
    public final void onEvent(AnalyticsEvent event) {
        MessageTrackerProvider.getInstance().track(StringTable.getString(23008));
    }
}
