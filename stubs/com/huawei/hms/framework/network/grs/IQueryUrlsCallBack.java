/*
 * Stand-in for the address SDK's address-map callback (vendor code, not in the tree and served by
 * no registry).
 */
package com.huawei.hms.framework.network.grs;

import java.util.Map;

public interface IQueryUrlsCallBack {
    void onCallBackSuccess(Map<String, String> urls);

    void onCallBackFail(int errorCode);
}
