package com.obdator.engine;

/**
 * Tells the app's protection listener (ListenerRegistry) that the execution shield has finished
 * with a started app and its lockdown is back in place.
 */
final class LockdownWatcher {
	private LockdownWatcher() {
	}

	static void notifyLockdownReinstate() {
		ListenerRegistry.notifyListener();
	}
}
