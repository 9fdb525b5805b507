/*
 * Stand-in for the AppGallery Connect SDK's error type (vendor code, not served): a message and
 * an error code.
 */
package com.huawei.agconnect.exception;

public class AGCException extends Exception {
    private final int code;

    public AGCException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
