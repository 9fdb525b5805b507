/*
 * Sends one app's events for a service as a retry request. The request is built from the region in
 * the app's collector config. Unless the callback signals a stop, pending push events are added to
 * the list first. The list is then handed to an EventReporter, which sends it if its parameter
 * policy check passes and otherwise reports the result straight away.
 */
package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import java.util.List;

import hooks.android.StringTable;

/**
 * 异步分发线程
 *
 */
public final class DispatchTask implements Runnable {
    /**
     * 应用id
     */
    String appId;

    /**
     * 服务tag
     */
    String serviceTag;

    /**
     * 回调
     */
    ICallback callback;

    /**
     * event内容
     */
    List<Event> events;

    @Override
    public void run() {
        // 构造pushEvent请求
        final EventRequestConfig requestConfig = new EventRequestConfig();
        // Because isRetry is true, UploadTask does not delete these events from storage after a
        // 200 response.
        requestConfig.isRetry = true;
        requestConfig.appId = appId;
        requestConfig.serviceType = serviceTag;
        requestConfig.region = ConfigManager.getInstance().getCollectorConfig(appId).getRegion();

        // The callback must not be null here; push events are skipped when it reports a stop.
        if (!callback.isStopEvent()) {
            List<Event> tmpEvents = PushEventBuilder.buildPushEvents(appId, serviceTag, true);
            if (tmpEvents != null) {
                    // This appends to the list given to the constructor, so that list must be
                    // mutable and is changed for the caller.
                    events.addAll(tmpEvents);
                }
        }

        EventSender sender = new EventReporter(events, requestConfig, callback);
        // If the policy check fails, nothing is sent, but a result is still reported with the
        // current time.
        if (sender.checkParamsPolicy()) {
            sender.notifyServiceListener(false, StringTable.get(28522));
            try {
                sender.sendEvents();
            } catch (IllegalArgumentException ex) {
                HiLog.e(StringTable.get(28523), ex.getMessage());
                // Only IllegalArgumentException is caught and turned into a result notice; any
                // other exception leaves run().
                sender.notifyResult(System.currentTimeMillis());
            }
        } else {
            sender.notifyResult(System.currentTimeMillis());
        }
    }

    /**
     *
     * 构造函数
     */
    public DispatchTask(String appId, String serviceTag, List<Event> events,
                        ICallback callback) {
        this.appId = appId;
        this.serviceTag = serviceTag;
        this.events = events;
        this.callback = callback;
    }
}
