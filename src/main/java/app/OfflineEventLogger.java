/*
 * Forwards each event name and Bundle unchanged to the dispatcher of the EventRouter it was given.
 */
package app;

import android.os.Bundle;

import o.EventRouter;

public final class OfflineEventLogger implements EventLogger {
	public final EventRouter target;

	public OfflineEventLogger(final EventRouter target) {
		this.target = target;
	}

	@Override
	public final void logEvent(final String s, final Bundle bundle) {
		this.target.dispatcher.logEvent(s, bundle);
	}
}
