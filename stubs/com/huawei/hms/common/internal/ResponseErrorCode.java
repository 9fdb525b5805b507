/*
 * Stand-in for the HMS SDK's kit-call response header (vendor code, not in the tree and served by
 * no registry): the codes and transaction id of one reply.
 */
package com.huawei.hms.common.internal;

public class ResponseErrorCode {
    private final int statusCode;
    private final int errorCode;
    private final String errorReason;
    private final String transactionId;

    public ResponseErrorCode(int statusCode, int errorCode, String errorReason, String transactionId) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorReason = errorReason;
        this.transactionId = transactionId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
