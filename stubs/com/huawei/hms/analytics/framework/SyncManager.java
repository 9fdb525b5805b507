/*
 * Stand-in for the analytics SDK's start-up sync points (vendor code, not in the tree and served by
 * no registry). A point that the SDK's host opened with open() is waited on until counted down or
 * until the timeout; a point that was never opened does not hold anyone up.
 */
package com.huawei.hms.analytics.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    private final Map<String, CountDownLatch> latches = new ConcurrentHashMap<>();

    private SyncManager() {
    }

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void open(String name) {
        latches.put(name, new CountDownLatch(1));
    }

    public void await(String name, long timeoutMillis) throws InterruptedException {
        CountDownLatch latch = latches.get(name);
        if (latch != null) {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    public void countDown(String name) {
        CountDownLatch latch = latches.get(name);
        if (latch != null) {
            latch.countDown();
        }
    }
}
