/*
 * Checked exception that carries only a message; loading the class registers it with StringTable
 * under a fixed number.
 */
package com.solrotro.android.exception;

import hooks.android.StringTable;

public class ApplicationNotInstalledException extends Exception {
	private static final long serialVersionUID = 0L;

	static {
		StringTable.register(ApplicationNotInstalledException.class, 407);
	}

	public ApplicationNotInstalledException(String message) {
		super(message);
	}
}
