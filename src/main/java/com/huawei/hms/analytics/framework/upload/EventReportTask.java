/*
 * Turns reported events into stored or dispatched Events and decides when a stored backlog should
 * trigger an upload. A task is built either from JSON objects, which run converts through
 * addEvent, or from ready Events, which run only encrypts. Before that, run waits briefly on two
 * SyncManager names and lets the callback check the AAID. Stored batches go through saveEvents,
 * which applies the storage policies and may call scheduleRetry. scheduleRetry queues an
 * EventQueryTask only when more than 30 seconds have passed since the last recorded upload time
 * for that tag and type. PushEventBuilder also reuses addEvent to build push token events.
 */
package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.SyncManager;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.executor.TaskExecutor;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.manager.EventRecord;
import com.huawei.hms.analytics.framework.policy.IStoragePolicy;
import com.huawei.hms.analytics.framework.session.Session;
import com.huawei.hms.analytics.framework.session.SessionManager;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONObject;

/**
 * The class to report events
 */
public final class EventReportTask implements Runnable {

    private String serviceTag;

    private String eventType;

    /**
     * Milliseconds since the epoch, copied into every built event; zero passed to the constructor
     * means the current time.
     */
    private long eventTime;

    private List<JSONObject> jsonEvents;

    private List<Event> events;

    /**
     * Session name and the new-session flag are set only for the session event type when sessions
     * are enabled for it; otherwise they stay null and false.
     */
    private String sessionName;

    /**
     * Whether built events go to a dispatch task unencrypted instead of being stored
     */
    public boolean async;

    private boolean sessionId;

    /**
     * The callback used to check the aaid and passed on to later tasks
     */
    public ICallback callback;

    /**
     * The constructor of EventReportTask
     *
     * @param serviceTag The service tag of the events
     * @param eventType The events type tag
     * @param jsonEvents The events list to be inserted
     */
    public EventReportTask(String serviceTag, String eventType, List<JSONObject> jsonEvents) {
        this(serviceTag, eventType, jsonEvents, 0);
    }

    /**
     * The constructor of EventReportTask
     *
     * @param serviceTag The service tag of the events
     * @param eventType The events type tag
     * @param jsonEvents The events list to be inserted
     * @param eventTime The event reported time
     */
    public EventReportTask(String serviceTag, String eventType, List<JSONObject> jsonEvents, long eventTime) {
        this.serviceTag = serviceTag;
        this.eventTime = (eventTime == 0) ? System.currentTimeMillis() : eventTime;
        if (jsonEvents != null) {
            // The list is copied, but the JSONObjects are shared with the caller and are changed
            // later by addEvent.
            this.jsonEvents = new ArrayList<JSONObject>(jsonEvents);
        }
        this.eventType = eventType;

        String sessionEventType = StringTable.get(26750);
        if (sessionEventType.equals(eventType)) {
            ICollectorConfig config = ConfigManager.getInstance().getCollectorConfig(serviceTag);
            if (config.isEnableSession(sessionEventType)) {
                Session se = SessionManager.getInstance().touchSession(serviceTag, this.eventTime);
                sessionName = se.getSessionId();
                sessionId = se.isNewSession();
            }
        }
    }

    /**
     * The constructor of EventReportTask
     *
     * @param events The events list to be inserted
     */
    public EventReportTask(List<Event> events) {
        // A null or empty list leaves the tag, type and events null, so run stops after the
        // callback check without storing anything.
        if (events != null && events.size() > 0) {
            this.events = new ArrayList<Event>(events);
            this.serviceTag = this.events.get(0).getServiceTag();
            this.eventType = this.events.get(0).getEvttype();
        }
    }

    @Override
    public void run() {
        try {
            // Each wait is bounded by 2000, so the task goes on even if the names are never
            // counted down; an interrupt is only logged.
            SyncManager.getInstance().await(StringTable.get(26768), 2000);
            SyncManager.getInstance().await(StringTable.get(26769), 2000);
        } catch (InterruptedException e) {
            HiLog.e(StringTable.get(26767), StringTable.get(26770));
        }

        if (callback != null) {
            // Stays true only when no event carries one of the two event ids
            boolean needRefresh = true;
            if (events != null) {
                for (Event event : events) {
                    if (event.getEvtid().equals(StringTable.get(26772))
                        || event.getEvtid().equals(StringTable.get(26771))) {
                        needRefresh = false;
                        break;
                    }
                }
            }
            if (jsonEvents != null) {
                for (JSONObject object : jsonEvents) {
                    String evevtId = object.optString(StringTable.get(26773));
                    if (StringTable.get(26772).equals(evevtId)
                        || StringTable.get(26771).equals(evevtId)) {
                        needRefresh = false;
                        break;
                    }
                }
            }

            // The callback's answer only decides the log line below; the run carries on either
            // way.
            needRefresh = callback.isAAIDChanged(serviceTag, needRefresh);
            if (needRefresh) {
                HiLog.i(StringTable.get(26767), StringTable.get(26774));
            }
        }

        if (events != null) {
            for (Event event : events) {
                // Events given as Event objects are encrypted in place, so the caller's Event
                // instances end up holding cipher text.
                String content = ContentCipher.encrypt(event.getContent());
                event.setContent(content);
            }

            saveEvents(events);
            return;
        }
        if (jsonEvents == null) {
            return;
        }

        List<Event> eventsTmp = new ArrayList<Event>();
        for (JSONObject jsonObject : jsonEvents) {
            addEvent(eventsTmp, jsonObject);
        }

        if (eventsTmp.size() == 0) {
            return;
        }
        // In async mode the unencrypted events go to a DispatchTask on the single executor and are
        // not stored here. Otherwise addEvent has already encrypted them for storage.
        if (async) {
            DispatchTask dTask = new DispatchTask(serviceTag, eventType, eventsTmp, callback);
            TaskExecutor.getSingleExecutor().execute(dTask);
        } else {
            saveEvents(eventsTmp);
        }
    }

    /**
     * Builds an event from the JSON object and adds it to the list
     *
     * @param eventsTmp The events list container
     * @param object The events json object to build the event from
     */
    public void addEvent(List<Event> eventsTmp, JSONObject object) {
        // Removing the keys both reads them and keeps them out of the stored content; a missing
        // key gives null.
        String evtId = (String) object.remove(StringTable.get(26764));
        String asscId = (String) object.remove(StringTable.get(26765));
        String evtPid = (String) object.remove(StringTable.get(26766));
        Event event = new Event();
        event.setServiceTag(serviceTag);
        event.setEvttype(eventType);
        event.setEvtid(evtId);
        event.setEvttime(String.valueOf(eventTime));
        event.setSessionid(String.valueOf(sessionId));
        event.setSessionName(sessionName);
        event.setAssociationid(asscId);
        event.setPid(evtPid);
        String content = object.toString();
        // Content is left plain for async tasks, which is how PushEventBuilder gets unencrypted
        // events when isLoadEvent is true.
        if (!async) {
            content = ContentCipher.encrypt(content);
        }
        event.setContent(content);
        eventsTmp.add(event);
    }

    private void saveEvents(List<Event> events) {
        IStorageHandler handler = StorageRegistry.getHandler(serviceTag);
        IStoragePolicy storePolicy = StorageRegistry.getPolicy(serviceTag);
        // Without a handler or policy for the tag, the batch is dropped after an error log.
        if (handler == null || storePolicy == null) {
            HiLog.e(StringTable.get(26755), StringTable.get(26763));
            return;
        }
        // When the length policy trips, storage is wiped for every tag through deleteAll, not only
        // this one, before the new batch is inserted.
        if (storePolicy.decide(IStoragePolicy.PolicyType.STORAGELENGTH, StringTable.get(26756))) {
            HiLog.e(StringTable.get(26755), StringTable.get(26757));
            handler.deleteAll();
            handler.insertEx(events);
            return;
        }
        // This read counts all types for the tag, before the new batch is inserted.
        List<Event> list = handler.readEvents(serviceTag);
        if (list == null || list.size() == 0) {
            handler.insertEx(events);
            HiLog.d(StringTable.get(26755), StringTable.get(26762));
            return;
        }
        // For example, 5001 stored events for the tag clears that tag and leaves only the new
        // batch; 5000 falls through to a plain insert.
        if (list.size() > 5000L) {
            HiLog.e(StringTable.get(26755), StringTable.get(26758));
            handler.deleteByTag(serviceTag);
            handler.insertEx(events);
            return;
        }
        handler.insertEx(events);
        String typeTag = eventType;
        // The size check uses the count for this event type after the insert: 4000 stored plus 10
        // new of the same type gives 4010.
        List<Event> listType = handler.readEvents(serviceTag, typeTag);
        HiLog.i(StringTable.get(26755), StringTable.get(26759) + listType.size());
        if (storePolicy.decide(IStoragePolicy.PolicyType.STORAGESIZE, listType.size())
            && storePolicy.decide(IStoragePolicy.PolicyType.NETWORK, StringTable.get(26760))) {
            HiLog.i(StringTable.get(26755), StringTable.get(26761));
            scheduleRetry();
        }
    }

    private void scheduleRetry() {
        ConfigManager configManager = ConfigManager.getInstance();
        EventRecord record = configManager.getEventRecord(serviceTag);

        if (record == null) {
            HiLog.w(StringTable.get(26751), StringTable.get(26752));
            return;
        }
        long lastUploadTime = record.getLastTime(eventType);
        long curUploadTime = System.currentTimeMillis();
        long diffUploadTime = curUploadTime - lastUploadTime;
        // For example, a last time of 100000 and a current time of 125000 give 25000, so the
        // upload is skipped; a current time of 131000 would give 31000 and proceed.
        if (diffUploadTime <= 30 * 1000L) {
            HiLog.w(StringTable.get(26751), StringTable.get(26754));
            return;
        }

        HiLog.d(StringTable.get(26751), StringTable.get(26753));
        // The time is recorded before the query is queued, so saves within the next 30 seconds for
        // this type are throttled even if that query fails.
        record.setLastTime(eventType, curUploadTime);
        EventQueryTask queryTask = new EventQueryTask(serviceTag, eventType, callback);
        TaskExecutor.getSingleExecutor().execute(queryTask);
    }
}
