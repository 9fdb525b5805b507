/*
 * Response for the password QR feature, carrying a message and a password string.
 */
package com.solrotro.pfm.output.passwordqr;

import com.solrotro.android.bean.BaseGsonOutput;

public class PasswordQrOutput extends BaseGsonOutput {

	public String	message;
	public String	password;
}
