/*
 * Stand-in for the network SDK's string helpers (vendor code, not in the tree and served by no
 * registry). anonymizeMessage masks every digit and every other letter of a message before it is
 * logged or reported, keeping its shape.
 */
package com.huawei.hms.framework.common;

public final class StringUtils {

    private StringUtils() {
    }

    public static String anonymizeMessage(String message) {
        if (message == null) {
            return "";
        }
        char[] chars = message.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isDigit(chars[i]) || (Character.isLetter(chars[i]) && i % 2 == 1)) {
                chars[i] = '*';
            }
        }
        return new String(chars);
    }
}
