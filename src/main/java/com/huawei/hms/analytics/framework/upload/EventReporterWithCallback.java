package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

/**
 * Sends the special event and then the events page by page, passing all events
 * to the callback when the special event cannot be sent.
 *
 */
public final class EventReporterWithCallback extends EventSender {
    /**
     * Constructor for EventReporterWithCallback.
     *
     * @param events        The events will consumer to json and send.
     * @param requestConfig The config for this request, like region and service type.
     * @param asyncCallback The callback method of events sending status notify.
     */
    public EventReporterWithCallback(List<Event> events, EventRequestConfig requestConfig, ICallback asyncCallback) {
        super(events, requestConfig, asyncCallback);
    }

    /**
     * Sends the special event, then the events page by page.
     */
    public void reportEventsWithCallback() {
        boolean collectAllowed = checkParamsPolicy();
        if (collectAllowed) {
            // The listener gets false and a fixed string in place of the request region.
            notifyServiceListener(false, StringTable.get(26500));
            try {
                Event event = getSpecialEvent();
                if (event != null) {
                    List<Event> list = new ArrayList<>(1);
                    list.add(event);
                    requestConfig.isRetry = true;
                    callback.setStopEventReport(true);
                    sendBatch(list);
                }
            } catch (IllegalArgumentException e) {
                HiLog.e(StringTable.get(26499), e.getMessage());
                // On failure, all events of this reporter go to the callback stamped with the
                // current time, and the pages are still sent.
                notifyResult(System.currentTimeMillis());
            }

            try {
                // Any exception from the pages is caught and only logged here.
                sendEventBatchesSafely();
            } catch (Exception ex) {
                HiLog.e(StringTable.get(26499), StringTable.get(26501));
            }
        }
    }

    private void sendEventBatchesSafely() {
        requestConfig.isRetry = false;
        callback.setStopEventReport(false);
        int pageCount = getPageCount();
        for (int i = 0; i < pageCount; i++) {
            List<Event> sendingEvents = getPage(i * 500);
            // There is no per-page catch, so the first failing page stops the remaining ones.
            sendBatch(sendingEvents);
        }
    }
}
