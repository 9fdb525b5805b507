/*
 * Stand-in for the analytics SDK's store registry (vendor code, not in the tree and served by no
 * registry): the event store and the policy of each service tag, registered by the SDK's host.
 */
package com.huawei.hms.analytics.framework.storage;

import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.policy.IStoragePolicy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageRegistry {
    private static final Map<String, IStorageHandler> handlers = new ConcurrentHashMap<>();
    private static final Map<String, IStoragePolicy> policies = new ConcurrentHashMap<>();

    private StorageRegistry() {
    }

    public static void register(String serviceTag, IStorageHandler handler, IStoragePolicy policy) {
        handlers.put(serviceTag, handler);
        policies.put(serviceTag, policy);
    }

    public static IStorageHandler getHandler(String serviceTag) {
        return serviceTag == null ? null : handlers.get(serviceTag);
    }

    public static IStorageHandler getStorageHandler(String serviceTag) {
        return getHandler(serviceTag);
    }

    public static IStoragePolicy getPolicy(String serviceTag) {
        return serviceTag == null ? null : policies.get(serviceTag);
    }

    public static IStoragePolicy getStoragePolicy(String serviceTag) {
        return getPolicy(serviceTag);
    }
}
