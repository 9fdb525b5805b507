package com.obdator.engine.secureweblib;

import com.obdator.engine.logger.ILogger;

/**
 * Static wrapper around this package's logger.
 */
final class Log2 {
	private static ILogger logger = Logger.getInstance();

	private Log2() {
	}

	static void logDebug(String msg) {
		logger.d(msg);
	}

	static void logError(String msg) {
		logger.e(msg);
	}
}
