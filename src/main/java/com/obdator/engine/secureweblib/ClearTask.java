package com.obdator.engine.secureweblib;

import android.content.Context;

/**
 * Checks one URL a browser opened. When the check answers with a URL to show instead, the browser
 * is sent there, the checked URL is taken out of its history and the callback is told the URL was
 * blocked.
 */
public final class ClearTask implements Runnable {
	private final String url;
	private final Context context;
	private final UrlStore urlStore;
	private final MonitorManager.Callback callback;

	public ClearTask(String url, Context context, UrlStore urlStore, MonitorManager.Callback callback) {
		this.url = url;
		this.context = context;
		this.urlStore = urlStore;
		this.callback = callback;
	}

	@Override
	public void run() {
		if (url == null || url.length() == 0) {
			return;
		}
		String replacement = callback.resolveUrl(context, url);
		if (replacement == MonitorManager.Callback.NO_URL) {
			return;
		}
		urlStore.setUrl(replacement);
		urlStore.removeUrl(url);
		callback.openUrl(url);
	}
}
