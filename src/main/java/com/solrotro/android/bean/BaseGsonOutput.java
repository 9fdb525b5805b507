package com.solrotro.android.bean;

import app.ByteSink;

import o.toBytes;

public abstract class BaseGsonOutput extends BaseOutputBean {
	
	public BaseGsonOutput() {}
	
	/**
	 * Only forwards to ByteSink.flush.
	 */
	public static void flush(ByteSink bytes){
		bytes.flush();
	}

	/**
	 * Skips the value of a field that the bean does not know.
	 */
	public static void skipUnknownField(toBytes reader) {
		reader.skipValue();
	}

}
