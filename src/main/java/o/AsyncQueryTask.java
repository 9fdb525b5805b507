/*
 * Runs one blocking query through QueryManager on whatever thread executes it, then reports the
 * outcome to an optional callback. A null response counts as failure and anything else as success.
 */
package o;

import com.huawei.hms.framework.common.Logger;

import hooks.android.StringTable;

public final class AsyncQueryTask implements Runnable {
    // GRS 的实际请求者
    final QueryManager manager;
    // GRS 基本信息、Context 以及服务名称集合
    final RemoteServices request;
    final String serviceName;
    final VersionedPreferences task;
    // 用于监听是否请求成功和失败
    final QueryCallback listener;

    public AsyncQueryTask(QueryManager queryManager, RemoteServices remoteServices, String serviceName,
                   VersionedPreferences requestInfo, QueryCallback callback) {
        this.manager = queryManager;
        this.request = remoteServices;
        this.serviceName = serviceName;
        this.task = requestInfo;
        this.listener = callback;
    }

    @Override
    public void run() {
        // query waits on the shared future, so this run holds its thread for the whole request.
        // When no request is allowed, query returns null at once.
        GrsResponse response = manager.query(request, serviceName, task);
        // Without a listener the response is simply dropped.
        if (listener != null) {
            if (response == null) {
                Logger.v(StringTable.get(11689),
                    StringTable.get(11690));
                listener.onFailure();
            } else {
                Logger.v(StringTable.get(11689),
                    StringTable.get(11691));
                listener.onSuccess(response);
            }
        }
    }
}
