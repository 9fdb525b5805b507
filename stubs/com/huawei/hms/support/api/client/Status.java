/*
 * Stand-in for the HMS SDK's result status of a kit call (vendor code, not in the tree and served by
 * no registry): a status code and its message, as the callers build it.
 */
package com.huawei.hms.support.api.client;

public class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
