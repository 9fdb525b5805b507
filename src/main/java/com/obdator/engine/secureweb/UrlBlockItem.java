/*
 * Holds one block-list entry: a URL string and a flag that makes it block a whole domain. It
 * converts to and from a JSONObject for UrlBlockList's storage. fromJSON and toJSON lock on the
 * item so both fields are read or written together.
 */
package com.obdator.engine.secureweb;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlBlockItem {

	private String url;
	private boolean blockDomain = false;
	
	/**
	 * Leaves blockDomain false, so an item built this way only matches by URL.
	 */
	protected UrlBlockItem(String urlParam) {
		url = urlParam.toLowerCase();
	}

	/**
	 * The URL is cut before the first 28160 table string only when blockDomainParam is true and
	 * the 28159 string is absent. Every other path just lowercases the whole input.
	 */
	protected UrlBlockItem(String urlParam, boolean blockDomainParam) {
		String urlParam2 = urlParam;
		if (urlParam.contains(StringTable.getString(28159)) == false) {
			if (blockDomainParam == true) {
				if (urlParam2.contains(StringTable.getString(28160))) {
					urlParam2 = urlParam2.substring(0, urlParam2.indexOf(StringTable.getString(28160)));
					url = urlParam2.toLowerCase();
				} else {
					url = urlParam2.toLowerCase();
				}
			} else {
				url = urlParam2.toLowerCase();
			}
		} else {
			url = urlParam2.toLowerCase();
		}
		blockDomain = blockDomainParam;
	}

	protected UrlBlockItem(JSONObject jsonObject) {
		fromJSON(jsonObject);
	}

	public String getUrl() {
		return this.url;
	}

	public boolean getBlockDomain() {
		return this.blockDomain;
	}

	protected void fromJSON(JSONObject obj) {
		synchronized (this) {
			if (obj != null) {
				try {
					// Values read from JSON are taken as stored and are not lowercased like the
					// constructors do.
					url = obj.getString(StringTable.getString(28161));
					try {
						blockDomain = obj.getBoolean(StringTable.getString(28162));
					} catch (JSONException ex) {
						blockDomain = false;	//assign default
					}
				} catch (JSONException e) {
					// A missing or non-string URL key is logged and leaves the item's fields as
					// they were; a missing domain flag alone only resets blockDomain to false.
					AppLog.logException(StringTable.getString(28163), e);
				}
			}
		}
	}

	protected JSONObject toJSON() {
		JSONObject jsonResult = null;
		synchronized (this) {
			try {
				jsonResult = new JSONObject();
				jsonResult.put(StringTable.getString(28164), url);
				jsonResult.put(StringTable.getString(28165), blockDomain);
			} catch (JSONException e) {
				AppLog.logException(StringTable.getString(28166), e);
				// Returns null instead of a partly filled object when a put fails.
				jsonResult = null;
			}
		}
		return jsonResult;
	}
}
