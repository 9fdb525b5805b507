/*
 * Exposes, for this package, the common Logger's instance, read once when this class loads.
 */
package com.obdator.engine.secureweb;

import com.obdator.engine.logger.ILogger;

public final class Logger  {

	private static ILogger instance = com.obdator.engine.common.Logger.getInstance();
	
	public static ILogger getInstance(){
		return instance;
	}
}
