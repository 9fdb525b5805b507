/*
 * Stand-in for the AppGallery Connect https kit's failure (vendor code, not served): whether a
 * request was made, and the exception behind it.
 */
package com.huawei.agconnect.https;

public class HttpsException extends Exception {
    private final boolean hasRequest;
    private final Exception exception;

    public HttpsException(boolean hasRequest, Exception exception) {
        super(exception == null ? null : exception.getMessage(), exception);
        this.hasRequest = hasRequest;
        this.exception = exception;
    }

    public boolean hasRequest() {
        return hasRequest;
    }

    public Exception getException() {
        return exception;
    }
}
