/*
 * Stand-in for the analytics SDK's per-tag upload record (vendor code, not in the tree and served
 * by no registry): the last upload time of each event type, and a one-shot new-session flag.
 */
package com.huawei.hms.analytics.framework.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventRecord {
    public volatile boolean forceNewSession;

    private final Map<String, Long> lastTimes = new ConcurrentHashMap<>();

    public long getLastTime(String evtType) {
        Long time = lastTimes.get(evtType);
        return time == null ? 0L : time;
    }

    public void setLastTime(String evtType, long time) {
        lastTimes.put(evtType, time);
    }
}
