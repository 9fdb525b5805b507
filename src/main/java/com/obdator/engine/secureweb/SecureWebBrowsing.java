package com.obdator.engine.secureweb;

import android.content.Context;
import android.os.Handler;

import com.obdator.engine.secureweblib.UrlHistory;

import java.net.MalformedURLException;
import java.net.URL;

import hooks.android.StringTable;

/**
 * Entry point for secure web browsing.
 * <p>
 * Some of these functions are convenience or package-privilege functions
 * meaning they are not supposed to be used publicly.
 *
 */
public final class SecureWebBrowsing {
	
	/**
	 * Static, so the flag is shared across the whole process and is not tied to any context.
	 */
	private static boolean wasLastBlockFromSecureWeb = false;

	static {
		// Must run before any string-table lookup in this class, since the prefixes read below
		// come from that table.
		StringTable.init(SecureWebBrowsing.class, 321);
	}

	private SecureWebBrowsing() { }
	
	/**
	 * Starts the classification of a URL.
	 * 
	 * @param context	Application context
	 * @param url	The URL to classify
	 */
	public static void classifyUrl(Context context, String url) {
		// A new Handler binds to the calling thread's Looper, so this must be called from a thread
		// that has one, such as the main thread.
		UrlCheckStarter.startBlockingCheck(context, new Handler(), url);
	}
	/**
	 * Classifies a URL synchronously.
	 * @param context	Application context
	 * @param url	The URL to classify
	 * @param minimumRating     Passed on to the classifier
	 * @return the classification of the URL
	 * @throws MalformedURLException if url is not a valid URL
	 */
	public static UrlClassificationEnum classifyUrlSync(Context context, String url, int minimumRating) throws MalformedURLException {
		// Parsing first makes malformed input fail with MalformedURLException before the
		// classifier sees it; the classifier gets the URL's string form.
		URL u = new URL(url);
		return UrlChecker.classifyUrl(context, u.toString(), minimumRating);
	}
	/**
	 * Ignores the URL for 30 seconds and then opens it.
	 * <p>
	 * @param context	Application context
	 * @param url	The URL to open
	 */
	public static void continueToUrl(Context context, String url) {
		String normalizedUrl = SecureWebBrowsing.normalizeUrl(url);
		// 30000 ms is the 30 seconds the method comment promises.
		Long ignoreMs = 30000L;
		// Both the URL and its variant with the table prefix removed (first four characters) or
		// added are ignored, so either spelling passes for the same window.
		UrlReputationChecker.ignoreUrl(normalizedUrl, ignoreMs);
		if (normalizedUrl.startsWith(StringTable.getString(25274))) {
			UrlReputationChecker.ignoreUrl(normalizedUrl.substring(4), ignoreMs);
		} else {
			UrlReputationChecker.ignoreUrl(new StringBuilder(StringTable.getString(25274)).append(normalizedUrl).toString(), ignoreMs);
		}
		// Opens the caller's original url, not the normalized one.
		UrlLauncher.openUrl(context, url);
	}

	/**
	 * Ignores a URL for the given time.
	 * @param url	The URL to be ignored
	 * @param ignoreMs	How long the URL is ignored, in milliseconds
	 */
	public static void temporarilyIgnoreUrl(Context context, String url, long ignoreMs) {
		
		// Same pairing as continueToUrl, but the duration comes from the caller and the prefix
		// from its own table entry.
		String normalizedUrl = normalizeUrl(url);
		UrlReputationChecker.ignoreUrl(normalizedUrl, ignoreMs);
		if (normalizedUrl.startsWith(StringTable.getString(25275))) {
			UrlReputationChecker.ignoreUrl(normalizedUrl.substring(4), ignoreMs);
		} else {
			UrlReputationChecker.ignoreUrl(new StringBuilder(StringTable.getString(25275)).append(normalizedUrl).toString(), ignoreMs);
		}
	}

	/**
	 * Opens the block page and handles the given URL as blocked.
	 * 
	 * @param context
	 *            Application context
	 * @param url
	 *            The URL to block
	 */
	public static void blockUrl(Context context, String url) {
		// The block page opens first; then the flag is cleared and url is handed on with a Handler
		// on the calling thread's Looper.
		UrlLauncher.openUrl(context, SecureWebBrowsing.getBlockPageUrl(context));
		setWasLastBlockFromSecureWeb(false);
		UrlLauncher.openUrlWithHandler(context, new Handler(), url);
	}


	/**
	 * Sets the URL of the block page.
	 * @param context	Application context
	 * @param url	The URL of the block page
	 */
	public static void setBlockPageUrl(Context context, String url) {
		UrlHistory.storeUrl(context, url);
	}
	
	/**
	 * Returns the URL of the block page.
	 *  
	 * @param context Application context
	 * @return the URL of the block page
	 */
	public static String getBlockPageUrl(Context context) {

		return UrlHistory.getStoredUrl(context);
	}

	/**
	 * Shared by the ignore paths and UrlBlockList, so stored and queried URLs are compared in the
	 * same form.
	 */
	public static String normalizeUrl(String url) {
		return UrlHistory.normalizeUrl(url);
	}

	/**
	 * Adds a listener for SecureWeb events.
	 * @param listener   The class that wants to listen for SecureWeb data
	 */
	public static void addListener(SecureWebBrowsingListener listener) {
		ListenerRegistry.addListener(listener);
	}

	/**
	 * Removes a listener for SecureWeb events.
	 * @param listener   The listener to remove
	 */
	public static void removeListener(SecureWebBrowsingListener listener) {
		ListenerRegistry.removeListener(listener);
	}

	/**
	 * Tells whether the last block came from SecureWeb.
	 * 
	 * @return true if SW last blocked, false otherwise
	 */
	public static boolean getWasLastBlockFromSecureWeb() {
		return SecureWebBrowsing.wasLastBlockFromSecureWeb;
	}

	/**
	 * Sets whether the last block came from SecureWeb.
	 * @param _wasLastBlockFromSecureWeb
	 */
	static protected void setWasLastBlockFromSecureWeb(boolean _wasLastBlockFromSecureWeb) {
		SecureWebBrowsing.wasLastBlockFromSecureWeb = _wasLastBlockFromSecureWeb;
	}
}
