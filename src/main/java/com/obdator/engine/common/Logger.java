/*
 * Creates one logger, named from a string table entry, when the class loads, and returns it from
 * getInstance.
 */
package com.obdator.engine.common;

import com.obdator.engine.logger.ILogger;
import com.obdator.engine.logger.LoggerBase;

import hooks.android.StringTable;

public final class Logger extends LoggerBase {
	private static ILogger instance = new Logger();
	
	private Logger() {
		super(StringTable.get(30332));
	}
	
	public static ILogger getInstance() {
		return instance;
	}
}
