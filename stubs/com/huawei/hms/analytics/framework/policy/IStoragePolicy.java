/*
 * Stand-in for the analytics SDK's storage and upload policy (vendor code, not in the tree and
 * served by no registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.framework.policy;

public interface IStoragePolicy {
    enum PolicyType {
        NETWORK,
        PARAMS,
        STORAGELENGTH,
        STORAGESIZE,
        STORAGECYCLY
    }

    boolean decide(PolicyType type, String value);

    boolean decide(PolicyType type, long value);
}
