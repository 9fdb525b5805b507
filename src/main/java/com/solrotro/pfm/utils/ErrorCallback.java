/*
 * Error listener with two overloads, one taking an ErrorOutput and one with no argument.
 * Implementers must supply both.
 */
package com.solrotro.pfm.utils;

import com.solrotro.android.output.ErrorOutput;

public interface ErrorCallback {
	public void onError(ErrorOutput errorOutput);

	void onError();
}
