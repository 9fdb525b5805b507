package com.obdator.engine.secureweblib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the block page URL and brings URLs into the one form the ignore and block lists compare.
 */
public final class UrlHistory {
	private static final String PREFS_NAME = "secure_web";
	private static final String KEY_BLOCK_PAGE_URL = "blockPageUrl";
	private static final String SCHEME_SEPARATOR = "://";

	private UrlHistory() {
	}

	public static void storeUrl(Context context, String url) {
		prefs(context).edit().putString(KEY_BLOCK_PAGE_URL, url).commit();
	}

	/**
	 * Null until a block page URL is stored.
	 */
	public static String getStoredUrl(Context context) {
		return prefs(context).getString(KEY_BLOCK_PAGE_URL, null);
	}

	/**
	 * Drops the scheme and the query, the parts the reputation check also drops:
	 * "https://example.com/a?b=1" gives "example.com/a". Null stays null.
	 */
	public static String normalizeUrl(String url) {
		if (url == null) {
			return null;
		}
		int schemeEnd = url.indexOf(SCHEME_SEPARATOR);
		if (schemeEnd >= 0 && url.lastIndexOf('?', schemeEnd) < 0 && url.lastIndexOf('/', schemeEnd) < 0) {
			url = url.substring(schemeEnd + SCHEME_SEPARATOR.length());
		}
		int query = url.indexOf('?');
		if (query >= 0) {
			url = url.substring(0, query);
		}
		return url;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
