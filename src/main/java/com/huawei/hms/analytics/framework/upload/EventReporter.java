package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

/**
 * Sends the special event first and then the events page by page.
 *
 */
public final class EventReporter extends EventSender {
    /**
     * Constructor for EventReporter.
     *
     * @param events        The events will consumer to json and send.
     * @param requestConfig The config for this request, like region and service type.
     * @param asyncCallback The callback method of events sending status notify.
     */
    public EventReporter(List<Event> events, EventRequestConfig requestConfig, ICallback asyncCallback) {
        super(events, requestConfig, asyncCallback);
    }

    /**
     * Sends the special event, then the events page by page.
     */
    public void reportEvents() {
        boolean collectAllowed = checkParamsPolicy();
        if (collectAllowed) {
            notifyServiceListener(true, requestConfig.region);
            try {
                Event event = getSpecialEvent();
                if (event != null) {
                    List<Event> list = new ArrayList<>(1);
                    list.add(event);
                    // The special event is sent alone with isRetry and the stop flag set. If it
                    // throws, the whole report ends and no pages are sent.
                    requestConfig.isRetry = true;
                    callback.setStopEventReport(true);
                    sendBatch(list);
                }
            } catch (IllegalArgumentException e) {
                HiLog.e(StringTable.get(26670), e.getMessage());
                return;
            }
            sendEventBatches();
        }
    }

    private void sendEventBatches() {
        int pageCount = getPageCount();
        // Both flags are reset before the regular pages are sent.
        requestConfig.isRetry = false;
        callback.setStopEventReport(false);
        for (int i = 0; i < pageCount; i++) {
            List<Event> sendingEvents = getPage(i * 500);
            try {
                sendBatch(sendingEvents);
            } catch (IllegalArgumentException e) {
                // A failing page is logged and the next page is still sent. Other runtime
                // exceptions propagate to the caller.
                HiLog.w(StringTable.get(26669), e.getMessage());
            }
        }
    }
}
