package com.obdator.engine.logger;

/**
 * A tagged logger: each short-named call (wtf, e, w, i, d, v) goes to the implementation set with
 * setLogger.
 */
public interface ILogger {
	void setLogger(ILoggerImpl loggerImpl, String inputTag);

	String getTag();

	void wtf(String msg, Throwable tr);

	void wtf(String msg);

	void e(String msg, Throwable tr);

	void e(String msg);

	void w(String msg, Throwable tr);

	void w(String msg);

	void i(String msg, Throwable tr);

	void i(String msg);

	void d(String msg, Throwable tr);

	void d(String msg);

	void v(String msg, Throwable tr);

	void v(String msg);
}
