/*
 * Carries login and readonly encrypted symmetric keys, each with its key check value, plus an
 * encrypted customer number and a remember-me flag.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class GTTokenActivationOutput extends BaseGsonOutput
{
    public String encryptedSymmetricKeyLogin;
    public String keycheckValueLogin;
    public String encryptedSymmetricKeyReadonly;
    public String keycheckValueReadonly;
    public String encryptedUserCustomerNum;
    public boolean rememberMe;
}
