/*
 * Implements every logging method with an empty body, so each level and overload discards its tag,
 * message and throwable. One shared instance, built when the class loads, is what LoggerBase
 * starts with and falls back to when given a null implementation.
 */
package com.obdator.engine.logger;

public class EmptyLogger implements ILoggerImpl{

	/**
	 * Created eagerly during class initialization, so getBaseInstance never returns null.
	 */
	private static EmptyLogger baseInstance = new EmptyLogger();
	
	public static final EmptyLogger getBaseInstance(){
		return baseInstance;
	}
	
	@Override
	public void logAssert(String tag, String msg) {

	}

	@Override
	public void logAssert(String tag, String msg, Throwable t) {
		
	}

	@Override
	public void logError(String tag, String msg) {
		
	}

	@Override
	public void logError(String tag, String msg, Throwable t) {
		
	}

	@Override
	public void logWarning(String tag, String msg) {
		
	}

	@Override
	public void logWarning(String tag, String msg, Throwable t) {
		
	}

	@Override
	public void logInfo(String tag, String msg) {
		
	}

	@Override
	public void logInfo(String tag, String msg, Throwable t) {
		
	}

	@Override
	public void logDebug(String tag, String msg) {
		
	}

	@Override
	public void logDebug(String tag, String msg, Throwable t) {
		
	}

	@Override
	public void logVerbose(String tag, String msg) {
		
	}

	@Override
	public void logVerbose(String tag, String msg, Throwable t) {
		
	}

}
