/*
 * Wraps a swappable logging implementation behind short level methods (wtf, e, w, i, d, v). Each
 * forwards to the matching logAssert, logError, logWarning, logInfo, logDebug or logVerbose call
 * with the current tag. The constructor fixes a default tag and starts with the silent
 * EmptyLogger, so messages are dropped until setLogger installs another implementation.
 */
package com.obdator.engine.logger;

import android.text.TextUtils;

import hooks.android.StringTable;

public class LoggerBase implements ILogger {

	private ILoggerImpl logger;
    private String tag;
    private String defaultTag;	

	public LoggerBase(String tagName) {
		logger = EmptyLogger.getBaseInstance();
		// The table string is the fallback; a non-empty tagName replaces it, and defaultTag keeps
		// whichever wins so later setLogger calls with an empty tag return to it.
		tag = defaultTag = StringTable.getString(26189);
		if (!TextUtils.isEmpty(tagName)){
			tag  = defaultTag = tagName;
		}
		
	}

	
	@Override
	public void setLogger(ILoggerImpl loggerImpl, String inputTag) {
		String _tag = inputTag;
		
		if (TextUtils.isEmpty(_tag)){
			_tag = defaultTag;
		}
				
		// A null implementation restores the silent logger instead of leaving the field null, so
		// the forwarding methods below need no null checks.
		logger = loggerImpl != null ? loggerImpl : EmptyLogger.getBaseInstance();

		tag = _tag;
		
	}

	@Override
	public String getTag(){
		return tag;
	}

	@Override
	public void wtf(String msg, Throwable tr) {
		logger.logAssert(tag, msg, tr);
	}

	@Override
	public void wtf(String msg) {
		logger.logAssert(tag, msg);
	}

	@Override
	public void e(String msg, Throwable tr) {
		logger.logError(tag, msg, tr);
	}

	@Override
	public void e(String msg) {
		logger.logError(tag, msg);
	}

	@Override
	public void w(String msg, Throwable tr) {
		logger.logWarning(tag, msg, tr);
	}

	@Override
	public void w(String msg) {
		logger.logWarning(tag, msg);
	}

	@Override
	public void i(String msg, Throwable tr) {
		logger.logInfo(tag, msg, tr);
	}

	@Override
	public void i(String msg) {
		logger.logInfo(tag, msg);
	}

	@Override
	public void d(String msg, Throwable tr) {
		logger.logDebug(tag, msg, tr);
	}

	@Override
	public void d(String msg) {
		logger.logDebug(tag, msg);
	}

	@Override
	public void v(String msg, Throwable tr) {
		logger.logVerbose(tag, msg, tr);
	}

	@Override
	public void v(String msg) {
		logger.logVerbose(tag, msg);
	}
}
