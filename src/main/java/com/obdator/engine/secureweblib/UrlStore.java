package com.obdator.engine.secureweblib;

/**
 * A browser as the secure web check sees it: getUrl names the browser, setUrl opens a URL in it and
 * removeUrl takes a URL out of its history.
 */
public interface UrlStore {
	String getUrl();

	void setUrl(String url);

	void removeUrl(String url);
}
