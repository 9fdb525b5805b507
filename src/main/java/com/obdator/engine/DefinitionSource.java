/*
 * Holds one lazily created DefinitionSource whose protected hooks supply definition settings and
 * metadata, and whose package-level static methods forward to those hooks. The forwarders take a
 * Context but never pass it on. With the defaults, checks are enabled, no update is required,
 * nothing is suspended, busy or forced, the last update is time zero, and the store path and base
 * URL come from the string table. Metadata is passed through unchanged, and lookups find nothing.
 */
package com.obdator.engine;

import android.content.Context;

import java.util.Date;

import hooks.android.StringTable;

// overridable hooks for definition settings and metadata; the defaults change nothing

public class DefinitionSource {
	private static DefinitionSource instance = null;
	
	

	/**
	 * Only passed through to registerCallback, which ignores it by default.
	 */
	protected enum UpdateSpeed { DEFAULT, SLOW, FAST, IMMEDIATE }
	
	
	protected boolean checkEnabled() { return true; }
	
	protected boolean isUpdateRequired() { return false; }

	protected boolean isSuspended() { return false; }
	protected boolean isBusy() { return false; }
	protected boolean isForced() { return false; }

	protected void registerCallback(UpdateSpeed speed) { }
	
	/**
	 * Date(0) is time zero, so any real timestamp compares as later.
	 */
	protected Date getLastUpdate() { return new Date(0); }
	
	protected String getDefaultStorePath() { return StringTable.get(30000); }
	
	protected String getBaseUrl() { return StringTable.get(29999); }
	
	protected void onStatusChanged(String status, boolean isEnabled) { }
	
	// by default the metadata is returned unchanged
	protected DefinitionMetadata applyMetadata(DefinitionMetadata md, String packageName) {
		return md;
	}

	// can be overridden to fetch metadata in other ways
	// returns: matched metadata
	protected DefinitionMetadata fetchMetadata(String mdHash, String appHash, String packageName) {
		// With this default, lookupMetadata always yields null.
		return null; // no metadata by default
	}

	
	/**
	 * The Context argument is unused, here and in the other forwarders.
	 */
	static boolean isEnabled(Context c) {
		return getInstance().checkEnabled();
	}
	static void setCallback(Context c, UpdateSpeed speed) {
		getInstance().registerCallback(speed);
	}
	static String getStorePath(Context c) {
		return getInstance().getDefaultStorePath();
	}
	static DefinitionMetadata lookupMetadata(Context c, String mdHash, String fpHash, String packageName) {
		return getInstance().fetchMetadata(mdHash, fpHash, packageName);
	}
	static DefinitionMetadata adjustMetadata(Context c, DefinitionMetadata md, String packageName) {
		return getInstance().applyMetadata(md, packageName);
	}
	
	/**
	 * The first call creates the instance and later calls reuse it; nothing here replaces it with
	 * another object.
	 */
	protected static DefinitionSource getInstance() {
		if (instance == null)
			instance =  new DefinitionSource();
		return instance;
	}
	
	
	
}
