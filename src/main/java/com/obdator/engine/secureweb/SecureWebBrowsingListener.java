package com.obdator.engine.secureweb;

/**
 * Listens to the secure web check. The boolean answers let the app veto a block or turn a
 * classification into one.
 */
public interface SecureWebBrowsingListener {
	/**
	 * @return false to let the URL through
	 */
	boolean urlWillBlock(String url, UrlClassificationEnum classification);

	void urlBlocked(String url, UrlClassificationEnum classification);

	/**
	 * @return false to block the URL for these categories
	 */
	boolean urlClassified(String url, UrlClassificationEnum classification, UrlCategory[] categories, int confidence);
}
