/*
 * Sends each log call straight to android.util.Log, with or without a throwable. Assert maps to
 * Log.wtf, error to Log.e, warning to Log.w, info to Log.i, debug to Log.d and verbose to Log.v.
 * The single instance from getBaseInstance can be passed to LoggerBase.setLogger to route output
 * to the system log.
 */
package com.obdator.engine.logger;

public class StandardLogger implements ILoggerImpl {
	
	private static StandardLogger baseInstance = new StandardLogger();
	
	public static final StandardLogger getBaseInstance(){
		
		return baseInstance;
		
	}
	
	@Override
	public void logAssert(String tag, String msg, Throwable t) {
		// Depending on system configuration, Log.wtf may end the process rather than only log,
		// unlike the other levels here.
		android.util.Log.wtf(tag, msg, t);
	}

	@Override
	public void logAssert(String tag, String msg) {
		android.util.Log.wtf(tag, msg);
	}

	@Override
	public void logError(String tag, String msg, Throwable t) {
		android.util.Log.e(tag, msg, t);
	}

	@Override
	public void logError(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
	
	@Override
	public void logWarning(String tag, String msg, Throwable t) {
		android.util.Log.w(tag, msg, t);
	}

	@Override
	public void logWarning(String tag, String msg) {
		android.util.Log.w(tag, msg);
	}
	
	@Override
	public void logInfo(String tag, String msg, Throwable t) {
		android.util.Log.i(tag, msg, t);
	}
	
	@Override
	public void logInfo(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}
	
	@Override
	public void logDebug(String tag, String msg, Throwable t) {
		android.util.Log.d(tag, msg, t);
	}

	@Override
	public void logDebug(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	@Override
	public void logVerbose(String tag, String msg, Throwable t) {
		android.util.Log.v(tag, msg, t);
	}

	@Override
	public void logVerbose(String tag, String msg) {
		android.util.Log.v(tag, msg);
	}

}
