/*
 * Stand-in for the analytics SDK's start-up sync points (vendor code, not in the tree and served by
 * no registry). The SDK's host opens these while it loads; no host opens one here, so waiting on a
 * point returns at once and counting one down has nothing to release.
 */
package com.huawei.hms.analytics.framework;

public final class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    private SyncManager() {
    }

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void await(String name, long timeoutMillis) throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException(name);
        }
    }

    public void countDown(String name) {
        // no point is open
    }
}
