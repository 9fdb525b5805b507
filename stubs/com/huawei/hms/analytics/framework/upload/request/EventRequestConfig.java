/*
 * Stand-in for the analytics SDK's upload request settings (vendor code, not in the tree and served
 * by no registry). Only the fields the project reads and writes.
 */
package com.huawei.hms.analytics.framework.upload.request;

public final class EventRequestConfig {
    public String appId;
    public String serviceType;
    public String region;
    public String traceId;
    public boolean isRetry;
    public boolean isOffline;
}
