/*
 * Static helpers that pass debug, info, error and exception messages to one logger, which is
 * obtained once when the class loads.
 */
package com.obdator.engine.secureweb;

import com.obdator.engine.logger.ILogger;

public final class AppLog {
	private static ILogger logger = Logger.getInstance();
	
	public static void logDebug(String msg) {
		logger.d(msg);
	}
	
	public static void logInfo(String msg) {
		logger.i(msg);
	}
	
	public static void logError(String msg) {
		logger.e(msg);
	}
	
	public static void logException(String msg, Throwable e) {
		logger.e(msg, e);
	}
}
