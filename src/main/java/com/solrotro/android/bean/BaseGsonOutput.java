package com.solrotro.android.bean;

import app.ByteSink;

public abstract class BaseGsonOutput extends BaseOutputBean {
	
	public BaseGsonOutput() {}
	
	/**
	 * Only forwards to ByteSink.flush.
	 */
	public static void flush(ByteSink bytes){
		bytes.flush();
	}

}
