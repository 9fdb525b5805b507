/*
 * Output that carries an error id and message text. The constructors either take both strings or
 * copy the message of a given exception.
 */
package com.solrotro.pfm.output.exception;

import com.solrotro.android.bean.BaseGsonOutput;

public class ExceptionInfo extends BaseGsonOutput {
	
	public String errorID = null;
	public String exceptionInfo = null;
	
	public ExceptionInfo() {
		super();
	}

	public ExceptionInfo(String errorID, String exceptionInfo) {
		super();
		this.errorID = errorID;
		this.exceptionInfo = exceptionInfo;
	}
	
	/**
	 * ex must not be null, or getMessage throws NullPointerException. An exception without a
	 * message leaves exceptionInfo null.
	 */
	public ExceptionInfo(String errorID, Exception ex) {
		super();
		this.errorID = errorID;
		this.exceptionInfo = ex.getMessage();
	}
}
