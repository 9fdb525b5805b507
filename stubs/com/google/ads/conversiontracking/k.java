/*
 * Stand-in for the conversion-tracking SDK's "Play services need a user repair" exception under the
 * name the obfuscated code gives it (outside code, not served by the registries; not this project's
 * code).
 */
package com.google.ads.conversiontracking;

public final class k extends Exception {
    public final int errorCode;

    public k(int errorCode) {
        this.errorCode = errorCode;
    }
}
