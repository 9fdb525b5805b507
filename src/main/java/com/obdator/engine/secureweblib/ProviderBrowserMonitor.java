package com.obdator.engine.secureweblib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Handler;
import android.provider.Browser;

import java.util.Date;

import hooks.android.StringTable;

/**
 * Watches browser history providers: one URI for the primary browser and two URIs for each other
 * browser found.
 */
public class ProviderBrowserMonitor implements Monitor {
	private static final Uri secondaryProviderUri = Uri.parse(StringTable.get(16653));
	private static final Uri secondaryProviderAltUri = Uri.parse(StringTable.get(16654));
	private static final Uri alternateProviderUri = Uri.parse(StringTable.get(16655));
	private static final Uri alternateProviderAltUri = Uri.parse(StringTable.get(16656));
	private static final Uri browserProviderUri = Uri.parse(StringTable.get(16657));
	private static final Uri browserProviderAltUri = Uri.parse(StringTable.get(16658));
	private Context context;
	private MonitorManager.Callback callback;
	private Handler handler;
	private ContentResolver resolver;
	private ContentObserver bookmarksObserver;
	private ContentObserver firstObserver;
	private ContentObserver secondObserver;
	private ContentObserver thirdObserver;
	private ContentObserver fourthObserver;
	private ContentObserver fifthObserver;
	private ContentObserver sixthObserver;

	static class HistoryObserver extends ContentObserver {
		private Context context;
		private Uri uri;
		private UrlStore urlStore;
		private MonitorManager.Callback callback;
		private String[] projection;
		private String selection;
		private String dateColumn;
		private String errorDetails = null;
		private Date lastDate = null;
		private String lastSignature = null;
		private boolean busy = false;

		public HistoryObserver(Context context, Handler handler, Uri uri, UrlStore urlStore, MonitorManager.Callback callback) {
			super(handler);
			this.context = context;
			this.uri = uri;
			this.urlStore = urlStore;
			this.callback = callback;
		}

		@Override
		public boolean deliverSelfNotifications() {
			return false;
		}

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// Column probing must run first, since the query uses the projection, selection and
			// dateColumn it sets.
			queryColumns();
			queryRecentChanges();
		}

		private void queryColumns() {
			String preferredDateColumn = StringTable.get(8114); //$NON-NLS-1$

			// busy is never cleared, so columns are probed only on this observer's first change.
			if (busy) {
				return;
			}
			busy = true;

			boolean foundDate = false;
			boolean foundAlternateColumn = false;
			try {
				// Probe failures are swallowed, leaving the fallback date column. errorDetails
				// keeps the column list for later SQLite errors.
				Cursor cursor = context.getContentResolver().query(uri, null,null, null, null);
				if (cursor != null) {
					StringBuilder sb = new StringBuilder(StringTable.get(8115)); //$NON-NLS-1$
					for (int i = 0; i < cursor.getColumnCount(); i++) {
						String columnName = cursor.getColumnName(i);
						if (preferredDateColumn.equalsIgnoreCase(columnName)) {
							foundDate = true;
						}
						if (StringTable.get(8116).equalsIgnoreCase(columnName)) { //$NON-NLS-1$
							foundAlternateColumn = true;
						}
						sb.append(columnName);
						sb.append(StringTable.get(8117)); //$NON-NLS-1$
					}
					sb.append(StringTable.get(8118)); //$NON-NLS-1$
					sb.append(uri.toString());
					sb.append(StringTable.get(8119)); //$NON-NLS-1$
					errorDetails = sb.toString();
					cursor.close();
				}
			} catch (Exception e) {
			}

			dateColumn = StringTable.get(8120); //$NON-NLS-1$
			StringBuilder sb = new StringBuilder();
			// The preferred date column is used only when the provider reports it, compared
			// ignoring case.
			if (foundDate) {
				dateColumn = preferredDateColumn;
				if (foundAlternateColumn) {
					sb.append(StringTable.get(8121)); //$NON-NLS-1$
				}
			}

			projection = new String[] { StringTable.get(8122), StringTable.get(8123), dateColumn, }; //$NON-NLS-1$ //$NON-NLS-2$
			sb.append(StringTable.get(8124)); //$NON-NLS-1$
			sb.append(dateColumn);
			sb.append(StringTable.get(8125)); //$NON-NLS-1$
			sb.append(dateColumn);
			sb.append(StringTable.get(8126)); //$NON-NLS-1$
			selection = sb.toString();
		}

		private void queryRecentChanges() {
			// One day: 24 * 60 * 60 * 1000 = 86,400,000 ms.
			final long clockTol = 24 * 60 * 60 * 1000;
			long nowMillis = System.currentTimeMillis();
			// These bind in order to the two placeholders in selection: now first, then now minus
			// one day.
			String[] selectionArgs = new String[] { Long.toString(nowMillis), Long.toString(nowMillis - clockTol) };

			Cursor cursor;
			try {
				// Only the first row of the sorted result is read.
				cursor = context.getContentResolver().query(uri, projection,selection, selectionArgs, dateColumn + StringTable.get(8127)); //$NON-NLS-1$
			} catch (SQLiteException e) {
				if (errorDetails != null) {
					// The message is rethrown with the probed column list appended.
					throw new SQLiteException(e.getMessage() + errorDetails);
				} else {
					throw e;
				}
			}

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(dateColumn);
					Date date = new Date(cursor.getLong(index));
					// Only a row dated after the last one seen counts. The url+time signature also
					// skips an identical repeat.
					if (lastDate == null || date.after(lastDate)) {
						String url = cursor.getString(cursor.getColumnIndex(StringTable.get(8128)));
						lastDate = date;
						String signature = new StringBuilder().append(url).append(date.getTime()).toString();
						if (!signature.equals(lastSignature)) {
							lastSignature = signature;
							new Thread(
								new ClearTask(url, context, urlStore, callback)
							).start();
						}
					}
				}
				cursor.close();
			}
		}
	}

	public ProviderBrowserMonitor(Context context, Handler handler, MonitorManager.Callback callback) {
		this.context = context;
		this.handler = handler;
		this.callback = callback;
		this.resolver = context.getContentResolver();
		this.bookmarksObserver = null;
		this.firstObserver = null;
		this.secondObserver = null;
		this.thirdObserver = null;
		this.fourthObserver = null;
		this.fifthObserver = null;
		this.sixthObserver = null;
	}

	@Override
	public void start2() {
		// Stopping first keeps a repeated start2 from double-registering observers.
		stop();
		ProviderFinder pf = new ProviderFinder();
		UrlStore urlStore = pf.findPrimaryProvider(context);
		if (urlStore != null) {
			// Each URI is passed to HistoryCleaner before its observer is registered.
			HistoryCleaner.addPendingUri(Browser.BOOKMARKS_URI);
			bookmarksObserver = registerObserver(Browser.BOOKMARKS_URI, urlStore);
			Log2.logDebug(StringTable.get(16659)); //$NON-NLS-1$
		}
		urlStore = pf.findBrowserProvider(context);
		if (urlStore != null) {
			HistoryCleaner.addPendingUri(browserProviderUri);
			HistoryCleaner.addPendingUri(browserProviderAltUri);
			firstObserver = registerObserver(browserProviderUri, urlStore);
			secondObserver = registerObserver(browserProviderAltUri,urlStore);
			Log2.logDebug(StringTable.get(16660)); //$NON-NLS-1$
		}
		urlStore = pf.findAlternateProvider(context);
		if (urlStore != null) {
			HistoryCleaner.addPendingUri(alternateProviderUri);
			HistoryCleaner.addPendingUri(alternateProviderAltUri);
			thirdObserver = registerObserver(alternateProviderUri, urlStore);
			fourthObserver = registerObserver(alternateProviderAltUri,urlStore);
			Log2.logDebug(StringTable.get(16661)); //$NON-NLS-1$
		}
		urlStore = pf.findSecondaryProvider(context);
		if (urlStore != null) {
			HistoryCleaner.addPendingUri(secondaryProviderUri);
			HistoryCleaner.addPendingUri(secondaryProviderAltUri);
			fifthObserver = registerObserver(secondaryProviderUri, urlStore);
			sixthObserver = registerObserver(secondaryProviderAltUri, urlStore);
			Log2.logDebug(StringTable.get(16662)); //$NON-NLS-1$
		}
	}

	@Override
	public void stop() {
		if (bookmarksObserver != null) {
			resolver.unregisterContentObserver(bookmarksObserver);
			bookmarksObserver = null;
		}
		if (thirdObserver != null) {
			resolver.unregisterContentObserver(thirdObserver);
			thirdObserver = null;
		}
		if (firstObserver != null) {
			resolver.unregisterContentObserver(firstObserver);
			firstObserver = null;
		}
		if (secondObserver != null) {
			resolver.unregisterContentObserver(secondObserver);
			secondObserver = null;
		}
		if(fourthObserver != null){
			resolver.unregisterContentObserver(fourthObserver);
			fourthObserver = null;
		}
		if(fifthObserver != null){
			resolver.unregisterContentObserver(fifthObserver);
			fifthObserver = null;
		}
		if (sixthObserver != null) {
			resolver.unregisterContentObserver(sixthObserver);
			sixthObserver = null;
		}
	}

	private ContentObserver registerObserver(Uri uri, UrlStore urlStore) {
		HistoryObserver observer = new HistoryObserver(context, handler, uri,urlStore, callback);
		// true also delivers changes for descendant URIs.
		resolver.registerContentObserver(uri, true, observer);
		return observer;
	}
}
