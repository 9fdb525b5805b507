/*
 * Reads the stored events of one service tag and event type and uploads them through
 * EventReporterWithCallback. Before the read, it adds fresh push token events to storage so that
 * they go out in the same batch. The run is abandoned when the callback reports that the AAID
 * changed.
 */
package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import java.util.List;

import hooks.android.StringTable;

/**
 * The class to get events from database and send them
 */
public final class EventQueryTask implements Runnable {

    private String serviceTag;

    private String eventType;

    private ICallback callback;

    /**
     * The constructor of EventQueryTask
     *
     * @param serviceTag The service tag of the events
     * @param eventType The events type tag
     * @param callback The callback used to notify if send event success
     */
    public EventQueryTask(String serviceTag, String eventType, ICallback callback) {
        this.serviceTag = serviceTag;
        this.eventType = eventType;
        this.callback = callback;
    }

    @Override
    public void run() {
        HiLog.d(StringTable.get(26465), StringTable.get(26464));
        // The true argument is the refresh flag. A true return ends the run before storage is
        // touched, so nothing is read or sent.
        if (callback != null && callback.isAAIDChanged(serviceTag, true)) {
            HiLog.i(StringTable.get(26465), StringTable.get(26466));
            return;
        }
        List<Event> events = null;
        IStorageHandler handler = StorageRegistry.getHandler(serviceTag);
        if (handler != null) {
            // Passing false gives the push token events encrypted content, like the events
            // EventReportTask stores. They carry this task's type and are inserted before the
            // read, so the read below includes them.
            List<Event> encryptTokenEvents = PushEventBuilder.buildPushEvents(serviceTag, eventType, false);
            if (encryptTokenEvents != null) {
                handler.insertEx(encryptTokenEvents);
            }
            events = handler.readEvents(serviceTag, eventType);
        } else {
            HiLog.e(StringTable.get(26465), StringTable.get(26467));
        }
        // A null list from a missing handler and an empty read both end here with only a warning.
        if (events == null || events.size() == 0) {
            StringBuilder logBuilder = new StringBuilder(StringTable.get(26468));
            String logMsg = logBuilder.append(serviceTag).toString();
            HiLog.w(StringTable.get(26465), logMsg);
        } else {
            // A fresh request config is built from the tag, the type and the region held in the
            // collector config for this tag.
            EventRequestConfig requestConfig = new EventRequestConfig();
            requestConfig.appId = serviceTag;
            requestConfig.serviceType = eventType;
            ConfigManager configManager = ConfigManager.getInstance();
            requestConfig.region = configManager.getCollectorConfig(serviceTag).getRegion();
            EventReporterWithCallback reporterTmp = new EventReporterWithCallback(events, requestConfig, callback);
            reporterTmp.reportEventsWithCallback();
        }
    }
}
