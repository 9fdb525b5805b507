/*
 * Builds EventReportTask instances from event lists and either queues them on the default
 * TaskExecutor or runs them on the caller's thread. It also offers a per-app storage wipe and a
 * network-upload policy check, both found through StorageRegistry by app id. The instance methods
 * build and submit their tasks while holding the manager's own monitor. The static methods take no
 * lock and mark their tasks async, except the sync variant, which runs its task directly. The
 * single instance is created lazily by getInstance.
 */
package com.huawei.hms.analytics.framework.report;

import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.executor.TaskExecutor;
import com.huawei.hms.analytics.framework.policy.IStoragePolicy;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;
import com.huawei.hms.analytics.framework.upload.EventReportTask;

import java.util.List;

import hooks.android.StringTable;

import org.json.JSONObject;

/**
 * 事件上报管理器
 *
 */
public final class ReportManager {
    /**
     * 当前管理器
     */
    private static ReportManager instance;

    /**
     * 清除事件
     */
    public void clearEvents(String appId) {
        // The lock covers only the deletion call, so it cannot interleave with a task submission
        // made by another synchronized method of this instance.
        synchronized (this) {
            IStorageHandler storageHandler = StorageRegistry.getStorageHandler(appId);
            // If no storage handler is registered for the app id, nothing is deleted and no error
            // is raised.
            if (storageHandler != null) {
                storageHandler.deleteAll();
            }
        }
    }

    /**
     *
     * 上报event
     *
     * @param customEvents event 列表
     */
    public void reportEvents(List<Event> customEvents, ICallback callback) {
        synchronized (this) {
            // This variant builds the task from Event objects, not JSON, and the callback is set
            // before execute so the task has it when it runs.
            EventReportTask reportTask = new EventReportTask(customEvents);
            reportTask.callback = callback;
            TaskExecutor.getDefaultExecutor().execute(reportTask);
        }
    }

    /**
     *
     * 上报event
     *
     * @param appID 应用id
     * @param serviceTag 服务tag
     * @param events json格式的事件列表
     * @param modifyTime 写入时间
     */
    public void reportJsonEventsDelayed(String appID, String serviceTag, List<JSONObject> events,
                                        ICallback cb,
                                        long modifyTime) {
        synchronized (this) {
            // The Delayed variants pass modifyTime into the four-argument constructor, while the
            // plain variants use the three-argument one.
            EventReportTask reportTask = new EventReportTask(appID, serviceTag, events, modifyTime);
            reportTask.callback = cb;
            TaskExecutor.getDefaultExecutor().execute(reportTask);
        }
    }

    public void reportJsonEvents(String appID, String serviceTag, List<JSONObject> events,
                                        ICallback cb) {
        synchronized (this) {
            EventReportTask reportTask = new EventReportTask(appID, serviceTag, events);
            reportTask.callback = cb;
            TaskExecutor.getDefaultExecutor().execute(reportTask);
        }
    }

    /**
     *
     * send event
     *
     * @param appID 应用id
     * @param serviceTag 服务tag
     * @param events event 内容
     * @param cb 发送回调
     */
    public static void reportApiEventsDelayed(String appID, String serviceTag, List<JSONObject> events,
                                              ICallback cb, long modifyTime) {
        EventReportTask reportTask = new EventReportTask(appID, serviceTag, events, modifyTime);
        // Only the static API variants set async; what it changes is decided inside
        // EventReportTask.
        reportTask.async = true;
        reportTask.callback = cb;

        TaskExecutor.getDefaultExecutor().execute(reportTask);
    }

    public static void reportApiEvents(String appID, String serviceTag, List<JSONObject> events,
                                              ICallback cb) {
        EventReportTask reportTask = new EventReportTask(appID, serviceTag, events);
        reportTask.async = true;
        reportTask.callback = cb;

        TaskExecutor.getDefaultExecutor().execute(reportTask);
    }

    /**
     *
     * ReportManager的单例
     *
     */
    private static void createInstance() {
        synchronized (ReportManager.class) {
            // The second null check under the class lock stops two callers who both saw null from
            // creating two instances.
            if (instance == null) {
                instance = new ReportManager();
            }
        }
    }

    /**
     * 判断是否可以上报网络
     *
     * @return 结果
     */
    public static boolean isNetworkUploadAllowed(String appId) {
        IStoragePolicy storagePolicy = StorageRegistry.getStoragePolicy(appId);
        // A missing policy counts as a refusal, so an app with no registered policy is never
        // allowed to upload.
        return storagePolicy != null && storagePolicy.decide(IStoragePolicy.PolicyType.NETWORK, StringTable.get(25648));
    }

    /**
     *
     * sync send event
     *
     * @param appID 应用id
     * @param serviceTag 服务tag
     * @param events event 内容
     */
    public static void reportJsonEventsSync(String appID, String serviceTag, List<JSONObject> events,
                                               long modifyTime) {
        EventReportTask reportTask = new EventReportTask(appID, serviceTag, events, modifyTime);
        // run() is called on the calling thread, which blocks until it returns, and no callback is
        // attached to this task.
        reportTask.run();
    }


    /**
     * 如果实例不存在，则创建，否则直接返回实例
     *
     */
    public static ReportManager getInstance() {
        // The unlocked check skips the class lock once the instance exists, and createInstance
        // checks again under the lock.
        if (instance == null) {
            createInstance();
        }
        return instance;
    }
}
