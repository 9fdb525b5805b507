/*
 * Stand-in for the conversion-tracking SDK's "Play services not available" exception under the name
 * the obfuscated code gives it (outside code, not served by the registries; not this project's code).
 * Only what the app's files use: built with the availability error code.
 */
package com.google.ads.conversiontracking;

public final class j extends Exception {
    public final int errorCode;

    public j(int errorCode) {
        this.errorCode = errorCode;
    }
}
