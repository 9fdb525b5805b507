/*
 * Stand-in for the analytics SDK's process-wide parameters (vendor code, not in the tree and served
 * by no registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.framework.config;

import android.content.Context;

public interface IMandatoryParameters {
    /** How stored event contents are enciphered. */
    enum CipherType {
        AESGCM,
        AESCBC
    }

    CipherType getCipherType();

    String getLoadWorkKey();

    String getAppVer();

    String getModel();

    Context getContext();
}
