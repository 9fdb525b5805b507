/*
 * Stand-in for the AppGallery Connect SDK's server error (vendor code, not served).
 */
package com.huawei.agconnect.exception;

public class AGCServerException extends AGCException {
    public AGCServerException(String message, int code) {
        super(message, code);
    }
}
