/*
 * Stand-in for the AppGallery Connect SDK's network error (vendor code, not served).
 */
package com.huawei.agconnect.exception;

public class AGCNetworkException extends AGCException {
    public AGCNetworkException(String message, int code) {
        super(message, code);
    }
}
