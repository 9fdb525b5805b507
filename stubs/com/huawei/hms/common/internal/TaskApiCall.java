/*
 * Stand-in for the HMS SDK's kit call (vendor code, not in the tree and served by no registry): the
 * call's uri, its JSON request and transaction id; doExecute takes the reply and settles the task.
 * No HMS core is here to send it to.
 */
package com.huawei.hms.common.internal;

import o.TaskSource;

public abstract class TaskApiCall<ClientT extends AnyClient, ResultT> {
    private final String uri;
    private final String transactionId;

    protected TaskApiCall(String uri, String requestJson, String transactionId) {
        this.uri = uri;
        this.transactionId = transactionId;
    }

    public String getUri() {
        return uri;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getMinApkVersion() {
        return 30000000;
    }

    protected abstract void doExecute(ClientT client, ResponseErrorCode responseErrorCode, String body, TaskSource<ResultT> taskSource);
}
