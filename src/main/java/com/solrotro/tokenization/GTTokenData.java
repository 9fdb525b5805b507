/*
 * Serializable record that keeps a BigDecimal counter and a key string as public fields;
 * StringTable.init runs once when the class loads.
 */
package com.solrotro.tokenization;

import java.io.Serializable;
import java.math.BigDecimal;

import hooks.android.StringTable;

public class GTTokenData implements Serializable {
	private static final long serialVersionUID = 0L;
	
	public BigDecimal eventCounter;
	public String symmetricKey;
	
	static {
		StringTable.init(GTTokenData.class, 369);
	}
}
