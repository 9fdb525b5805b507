/*
 * Stand-in for the analytics SDK's random helper (vendor code, not in the tree and served by no
 * registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.core.crypto;

import java.security.SecureRandom;

public final class RandomUtil {
    private static final RandomUtil INSTANCE = new RandomUtil();
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();
    private final SecureRandom random = new SecureRandom();

    private RandomUtil() {
    }

    public static RandomUtil getInstance() {
        return INSTANCE;
    }

    /** length random hex characters. */
    public String generateSecureRandomStr(int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = DIGITS[random.nextInt(16)];
        }
        return new String(out);
    }
}
