package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.manager.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The builder to build push token event
 */
public final class PushEventBuilder {

    /**
     * Generate specify event.
     *
     * @param appId The appId to identify different project
     * @param eventType The events type tag
     * @param isLoadEvent Whether the built events keep their content unencrypted
     * @return The push token events, or null if there are none
     */
    public static List<Event> buildPushEvents(String appId, String eventType, boolean isLoadEvent) {
        // All push-token events share this one time, which is passed to the report task instead of
        // letting it take its own.
        long eventTime = System.currentTimeMillis();
        ICollectorConfig collectorConfig = ConfigManager.getInstance().getCollectorConfig(appId);
        List<JSONObject> pushToken = collectorConfig.getPushTokenEventJson(eventTime);
        if (pushToken != null && pushToken.size() > 0) {
            EventReportTask genTask = new EventReportTask(appId, eventType, pushToken, eventTime);
            // When true, addEvent leaves the content unencrypted.
            genTask.async = isLoadEvent;
            List<Event> pushTokenEvents = new ArrayList<Event>();
            for (JSONObject jsonObject : pushToken) {
                genTask.addEvent(pushTokenEvents, jsonObject);
            }
            if (pushTokenEvents.size() > 0) {
                return pushTokenEvents;
            }
        }
        // Returns null rather than an empty list when there are no tokens or no events were built,
        // so callers check for null.
        return null;
    }
}
