/*
 * Stand-in for the analytics SDK's upload-key cache (vendor code, not in the tree and served by no
 * registry). The collector's public key of each region is stored by the SDK's host; refresh makes a
 * new 16-character key and enciphers it with that public key.
 */
package com.huawei.hms.analytics.framework.manager;

import com.huawei.hms.analytics.core.crypto.RandomUtil;
import com.huawei.hms.analytics.core.crypto.RsaCipher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TokenCache {
    private static final TokenCache INSTANCE = new TokenCache();
    private static final Map<String, String> publicKeys = new ConcurrentHashMap<>();

    public final Map<String, TokenEntry> tokens = new ConcurrentHashMap<>();

    private TokenCache() {
    }

    public static TokenCache getInstance() {
        return INSTANCE;
    }

    /** Stores the collector's public key (Base64 X.509) for a region. */
    public static void storePublicKey(String region, String publicKey) {
        publicKeys.put(String.valueOf(region), publicKey);
    }

    /** The public key stored for the region, or an empty string. */
    public static String loadStored(String region) {
        String key = publicKeys.get(String.valueOf(region));
        return key == null ? "" : key;
    }

    public static void refresh(TokenEntry entry, String region) {
        entry.storedValue = loadStored(region);
        entry.key = RandomUtil.getInstance().generateSecureRandomStr(16);
        entry.encryptedKey = RsaCipher.encrypt(entry.getPublicKey(), entry.key);
        entry.updateTime = System.currentTimeMillis();
    }
}
