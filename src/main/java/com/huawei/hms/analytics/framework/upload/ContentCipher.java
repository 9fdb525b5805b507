package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.crypto.AesCipher;
import com.huawei.hms.analytics.framework.config.IMandatoryParameters;
import com.huawei.hms.analytics.framework.manager.ConfigManager;

import hooks.android.StringTable;

/**
 * To encrypt or decrypt the json string in events
 *
 */
public final class ContentCipher {

    /**
     * Decrypt the content of events
     *
     * @param input The data to be decrypted
     * @param params The implements of IMandatoryParameters interface
     * @return The result decrypted data
     */
    public static String decrypt(String input, IMandatoryParameters params) {
        // With null params or a cipher type other than the two AES modes, the string-table default
        // is returned, not the input.
        String res = StringTable.get(26857);
        if (params != null) {
            switch (params.getCipherType()) {
                case AESGCM:
                    res = AesCipher.gcmDecrypt(input, params.getLoadWorkKey());
                    break;
                case AESCBC:
                    res = AesCipher.decryptCbc(input, params.getLoadWorkKey());
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    /**
     * Encrypt the content of events
     *
     * @param input The data to be encrypted
     * @return The result encrypted data
     */
    public static String encrypt(String input) {
        // Unlike decrypt, the key and cipher type come from the mandatory parameters held by
        // ConfigManager. If those are not set, the default string is returned in place of the
        // content.
        String res = StringTable.get(26856);
        IMandatoryParameters params = ConfigManager.getInstance().mandatoryParameters;
        if (params != null) {
            String secretKey = params.getLoadWorkKey();
            switch (params.getCipherType()) {
                case AESGCM:
                    res = AesCipher.gcmEncrypt(input, secretKey);
                    break;
                case AESCBC:
                    res = AesCipher.encryptCbc(input, secretKey);
                    break;
                default:
                    break;
            }
        }
        return res;
    }
}
