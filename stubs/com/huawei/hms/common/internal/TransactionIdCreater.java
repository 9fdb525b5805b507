/*
 * Stand-in for the HMS SDK's transaction id maker (vendor code, not in the tree and served by no
 * registry). Only the member the project calls.
 */
package com.huawei.hms.common.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class TransactionIdCreater {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private TransactionIdCreater() {
    }

    /** App id, API name, the time and a per-process counter, so each call gives a new id. */
    public static String getId(String appId, String apiName) {
        return appId + apiName + System.currentTimeMillis() + COUNTER.incrementAndGet();
    }
}
