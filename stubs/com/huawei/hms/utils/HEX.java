/*
 * Stand-in for the push SDK's hex encoder (vendor code, not in the tree and served by no registry).
 * Only the member the project calls.
 */
package com.huawei.hms.utils;

public final class HEX {

    private HEX() {
    }

    /** Two hex digits per byte, in lower case when toLowerCase is set, else upper case. */
    public static String encodeHexString(byte[] data, boolean toLowerCase) {
        char[] digits = (toLowerCase ? "0123456789abcdef" : "0123456789ABCDEF").toCharArray();
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(digits[(b >> 4) & 0x0F]).append(digits[b & 0x0F]);
        }
        return sb.toString();
    }
}
