/*
 * Gathers one batch of events for an app and hands it to EventReporter. When JSON objects were
 * supplied, run turns each one into an Event stamped with one shared time and session. Otherwise
 * it reads the app's stored events and deletes them from storage by tag. Either way it then counts
 * down a SyncManager name so that waiting tasks can go on. When there is nothing to send, it only
 * signals the collector's service listener.
 */
package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.SyncManager;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.session.Session;
import com.huawei.hms.analytics.framework.session.SessionManager;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONObject;

/**
 * The thread task to build events from JSON or read them from the database, and send them
 */
public final class EventLoadTask implements Runnable {

    /**
     * Stays null when the first constructor is used, which makes run read from storage instead.
     */
    private List<JSONObject> jsonEvents;

    private final EventRequestConfig requestConfig;

    private final ICallback callback;

    /**
     * The constructor of EventLoadTask
     *
     * @param requestConfig The request parameters entity
     * @param callback The callback used to notify if send event success
     */
    public EventLoadTask(EventRequestConfig requestConfig, ICallback callback) {
        this.requestConfig = requestConfig;
        this.callback = callback;
    }

    /**
     * The constructor of EventLoadTask
     *
     * @param requestConfig The request parameters entity
     * @param jsonEvents The events json to be sent
     * @param callback The callback used to notify if send event success
     */
    public EventLoadTask(EventRequestConfig requestConfig, List<JSONObject> jsonEvents, ICallback callback) {
        this.requestConfig = requestConfig;
        this.jsonEvents = jsonEvents;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<Event> events = null;
        // A null or empty list falls through to the storage branch, so passing an empty list
        // behaves like the first constructor.
        if (jsonEvents != null && jsonEvents.size() > 0) {
            long nowTime = System.currentTimeMillis();
            // The session is touched once for the whole batch, so every event gets the same time,
            // session name and new-session flag.
            Session se = SessionManager.getInstance().touchSession(requestConfig.appId, nowTime);
            String sessionName = se.getSessionId();
            boolean sessionId = se.isNewSession();
            events = new ArrayList<Event>();
            for (JSONObject object : jsonEvents) {
                // The three keys are removed from the caller's JSON objects so that they travel as
                // Event fields and not inside the content; a missing key yields null.
                String evtid = (String) object.remove(StringTable.get(26649));
                String asscId = (String) object.remove(StringTable.get(26650));
                String evtPid = (String) object.remove(StringTable.get(26651));
                Event event = new Event();
                event.setServiceTag(requestConfig.appId);
                event.setEvttype(requestConfig.serviceType);
                event.setEvtid(evtid);
                event.setEvttime(String.valueOf(nowTime));
                event.setSessionid(String.valueOf(sessionId));
                event.setSessionName(sessionName);
                event.setAssociationid(asscId);
                event.setPid(evtPid);
                // Content is kept as plain JSON text on this path; ContentCipher is not called
                // here.
                String content = object.toString();
                event.setContent(content);
                events.add(event);
            }
        } else {
            String appId = requestConfig.appId;
            IStorageHandler storageHandler = StorageRegistry.getHandler(appId);
            if (storageHandler != null) {
                events = storageHandler.readEvents(appId);
                // An empty read is turned into null so that the listener branch below runs instead
                // of reporting an empty list.
                if (events == null || events.size() == 0) {
                    HiLog.i(StringTable.get(26653), StringTable.get(26652) + requestConfig.appId);
                    events = null;
                } else {
                    // The app's stored events are deleted as soon as they are read, before the
                    // report is attempted.
                    storageHandler.deleteByTag(appId);
                }
            }
        }

        // Runs on every path, including a missing storage handler, so a thread awaiting this name
        // is released whether or not anything is sent.
        SyncManager.getInstance().countDown(StringTable.get(26654));

        if (events != null) {
            EventReporter reporter = new EventReporter(events, requestConfig, callback);
            reporter.reportEvents();
        } else {
            String appId = requestConfig.appId;
            String region = requestConfig.region;
            ICollectorConfig collectorConfig = ConfigManager.getInstance().getCollectorConfig(appId);
            // Also reached when no storage handler is registered for the app.
            collectorConfig.serviceListener(true, region);
        }
    }
}
