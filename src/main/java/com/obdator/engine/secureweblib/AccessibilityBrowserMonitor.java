package com.obdator.engine.secureweblib;

import android.content.Context;

import com.obdator.engine.accessibilitylib.AccessibilityEventListeners;
import com.obdator.engine.accessibilitylib.IAccessibilityEventListener;

import hooks.android.StringTable;

/**
 * Holds one accessibility listener for each browser ProviderFinder locates. Each listener
 * registers itself when constructed.
 */
public class AccessibilityBrowserMonitor implements Monitor
{
	private Context context;
	private AccessibilityListener primaryListener = null;
	private AccessibilityListener secondaryProvider = null;
	private AccessibilityListener tertiaryProvider = null;
	private AccessibilityListener quaternaryProvider = null;
	private MonitorManager.Callback callback;

	public AccessibilityBrowserMonitor(Context context, MonitorManager.Callback callback)
	{
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public void start2()
	{
		// Stopping first keeps a repeated start2 from leaving earlier listeners registered.
		stop();
		ProviderFinder pf = new ProviderFinder();

		// Get the primary default provider for the device
		UrlStore urlStore = pf.findPrimaryProvider(context);
		if (urlStore != null)
		{
			Log2.logDebug(StringTable.get(16611)); //$NON-NLS-1$
			primaryListener = new AccessibilityListener(context, urlStore, callback);
		}

		urlStore = pf.findBrowserProvider(context);
		if (urlStore != null)
		{
			Log2.logDebug(StringTable.get(16612)); //$NON-NLS-1$
			secondaryProvider = new AccessibilityListener(context, urlStore, callback);
		}
		
		urlStore = pf.findAlternateProvider(context);
		if (urlStore != null)
		{
			Log2.logDebug(StringTable.get(16613)); //$NON-NLS-1$
			tertiaryProvider = new AccessibilityListener(context, urlStore, callback);
		}

		// Get another secondary provider
		urlStore = pf.findSecondaryProvider(context);
		if (urlStore != null)
		{
			Log2.logDebug(StringTable.get(16614)); //$NON-NLS-1$
			quaternaryProvider = new AccessibilityListener(context, urlStore, callback);
		}
	}

	@Override
	public void stop()
	{
		if (primaryListener != null)
		{
			primaryListener.unregister();
			primaryListener = null;
		}
		if (secondaryProvider != null)
		{
			secondaryProvider.unregister();
			secondaryProvider = null;
		}
		if (tertiaryProvider != null)
		{
			tertiaryProvider.unregister();
			tertiaryProvider = null;
		}
		if (quaternaryProvider != null)
		{
			quaternaryProvider.unregister();
			quaternaryProvider = null;
		}
	}

	/**
	 * Registered globally in the constructor and removed only by unregister, which stop() calls.
	 */
	static class AccessibilityListener implements IAccessibilityEventListener {
		private Context context;
		private UrlStore urlStore;
		private MonitorManager.Callback callback;
		
		public AccessibilityListener(Context context, UrlStore urlStore, MonitorManager.Callback callback) {
			this.context = context;
			this.urlStore = urlStore;
			this.callback = callback;
			AccessibilityEventListeners.addListener(this);
		}
		public void unregister() {
			AccessibilityEventListeners.removeListener(this);
		}
		
		@Override
		public void onAccessibilityBrowserEvent(String url, String packageName, String className) {
			// Matches on package name, because BrowserProvider.getUrl returns the browser's
			// package name.
			if (packageName.equals(urlStore.getUrl())) {
			    // Settings2.url is set before the task starts.
			    Settings2.url = packageName;
				// Each matching event starts a new thread, keeping ClearTask off the event
				// callback.
				new Thread(
					new ClearTask(url, context, urlStore, callback)
				).start();
			}
		}
		
		@Override
		public void onAccessibilityServiceConnected() {
		}
		@Override
		public void onAccessibilityServiceDisconnected() {
		}
		@Override
		public void onAccessibilityTopPackageChanged(String packageName, String className) {
		}
	}
}
