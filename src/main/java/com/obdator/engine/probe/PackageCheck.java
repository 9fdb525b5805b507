package com.obdator.engine.probe;

import android.content.Context;

/**
 * Checks the state of an engine package.
 */
public interface PackageCheck {

	void register(Context ctx, String key);

	boolean isRunning(Context ctx);

	boolean isInstalled(Context ctx);

	/**
	 * The only method here that takes no Context.
	 */
	void reset();
	
}
