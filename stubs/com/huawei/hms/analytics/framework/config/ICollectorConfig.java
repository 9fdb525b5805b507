/*
 * Stand-in for the analytics SDK's per-service collector settings (vendor code, not in the tree
 * and served by no registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.framework.config;

import com.huawei.hms.analytics.core.storage.Event;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public interface ICollectorConfig {
    String getAppId();

    String getRegion();

    void setRegion(String region);

    String[] getCollectUrls(String serviceType, String region);

    Map<String, String> getHttpHeader(String serviceType);

    boolean isEnableSession(String eventType);

    boolean isDebugModel();

    void serviceListener(boolean isSending, String region);

    Event getSpecialEvent(String serviceType);

    void syncOaid();

    DeviceAttributeCollector getDeviceAttribute(String serviceType);

    EvtHeaderAttributeCollector getEvtCustomHeader(String serviceType, JSONObject metadata);

    RomAttributeCollector getRomAttribute(String serviceType);

    List<JSONObject> getPushTokenEventJson(long eventTime);

    void handlerThrowable(Throwable throwable);
}
