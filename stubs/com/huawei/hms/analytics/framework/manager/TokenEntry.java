/*
 * Stand-in for the analytics SDK's upload key of one region (vendor code, not in the tree and
 * served by no registry): the collector's public key it was made for, the plain key, the key
 * enciphered with that public key, and when it was made.
 */
package com.huawei.hms.analytics.framework.manager;

public final class TokenEntry {
    public String storedValue = "";
    public String key;
    public String encryptedKey;
    public long updateTime;

    public String getPublicKey() {
        return storedValue;
    }
}
