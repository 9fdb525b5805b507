/*
 * Stand-in for the push SDK's Base64 helper (vendor code, not in the tree and served by no
 * registry). Only the member the project calls: decode, which throws IllegalArgumentException on
 * input that is not Base64.
 */
package com.huawei.hms.support.log.common;

public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
