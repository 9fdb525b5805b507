package com.obdator.engine.secureweblib;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Browser;

import java.util.ArrayList;

/**
 * Removes URLs from the history providers of the browsers the monitors watch.
 */
public final class HistoryCleaner {
	private static final ArrayList<Uri> pendingUris = new ArrayList<Uri>();

	private HistoryCleaner() {
	}

	/**
	 * Adds a history provider whose rows clearMatchingHistory deletes; each URI is kept once.
	 */
	public static void addPendingUri(Uri uri) {
		synchronized (pendingUris) {
			if (uri != null && !pendingUris.contains(uri)) {
				pendingUris.add(uri);
			}
		}
	}

	/**
	 * Deletes the rows with this URL from every added provider. A provider that refuses is
	 * skipped.
	 */
	public static void clearMatchingHistory(ContentResolver resolver, String url) {
		ArrayList<Uri> uris;
		synchronized (pendingUris) {
			uris = new ArrayList<Uri>(pendingUris);
		}
		for (Uri uri : uris) {
			try {
				resolver.delete(uri, Browser.BookmarkColumns.URL + " = ?", new String[] { url });
			} catch (RuntimeException e) {
				Log2.logError(uri + ": " + e.getMessage());
			}
		}
	}

	/**
	 * Clears the URL on the handler's thread, or at once without a handler.
	 */
	public static void clearHistory(final Context context, Handler handler, final String url) {
		Runnable clear = new Runnable() {
			@Override
			public void run() {
				clearMatchingHistory(context.getContentResolver(), url);
			}
		};
		if (handler != null) {
			handler.post(clear);
		} else {
			clear.run();
		}
	}
}
