/*
 * Checked exception holding just a message; its static block registers the class with StringTable
 * under a fixed number.
 */
package com.solrotro.android.exception;

import hooks.android.StringTable;

public class UnSupportedVersionException extends Exception {
	private static final long serialVersionUID = 0L;

	static {
		StringTable.register(UnSupportedVersionException.class, 331);
	}

	public UnSupportedVersionException(String message) {
		super(message);
	}
}
