/*
 * Stand-in for the address SDK's single-address callback (vendor code, not in the tree and served
 * by no registry).
 */
package com.huawei.hms.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}
