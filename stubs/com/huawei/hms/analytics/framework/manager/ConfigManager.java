/*
 * Stand-in for the analytics SDK's settings registry (vendor code, not in the tree and served by
 * no registry). Holds the collector settings and the upload record of each service tag, and the
 * process-wide parameters; the SDK's host fills it when it starts a collector.
 */
package com.huawei.hms.analytics.framework.manager;

import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.config.IMandatoryParameters;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public volatile IMandatoryParameters mandatoryParameters;

    private final Map<String, ICollectorConfig> collectorConfigs = new ConcurrentHashMap<>();
    private final Map<String, EventRecord> eventRecords = new ConcurrentHashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Starts a collector: its settings, and a fresh upload record for its tag. */
    public void setCollectorConfig(String serviceTag, ICollectorConfig config) {
        collectorConfigs.put(serviceTag, config);
        eventRecords.put(serviceTag, new EventRecord());
    }

    public ICollectorConfig getCollectorConfig(String serviceTag) {
        return serviceTag == null ? null : collectorConfigs.get(serviceTag);
    }

    public EventRecord getEventRecord(String serviceTag) {
        return serviceTag == null ? null : eventRecords.get(serviceTag);
    }
}
