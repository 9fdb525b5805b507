package com.obdator.engine.logger;

/**
 * The sink a logger writes to, one method per level, each with and without a Throwable.
 */
public interface ILoggerImpl {
	void logAssert(String tag, String msg);

	void logAssert(String tag, String msg, Throwable t);

	void logError(String tag, String msg);

	void logError(String tag, String msg, Throwable t);

	void logWarning(String tag, String msg);

	void logWarning(String tag, String msg, Throwable t);

	void logInfo(String tag, String msg);

	void logInfo(String tag, String msg, Throwable t);

	void logDebug(String tag, String msg);

	void logDebug(String tag, String msg, Throwable t);

	void logVerbose(String tag, String msg);

	void logVerbose(String tag, String msg, Throwable t);
}
