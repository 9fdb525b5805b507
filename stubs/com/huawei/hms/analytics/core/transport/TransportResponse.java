/*
 * Stand-in for the analytics SDK's transport result (vendor code, not in the tree and served by no
 * registry). The HTTP status of the request, or a negative code when none was received.
 */
package com.huawei.hms.analytics.core.transport;

public final class TransportResponse {
    /** No URL could be used or no connection was made. */
    public static final int NO_RESPONSE = -100;

    private final int httpCode;

    public TransportResponse(int httpCode) {
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
