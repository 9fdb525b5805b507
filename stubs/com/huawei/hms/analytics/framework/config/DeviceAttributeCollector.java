/*
 * Stand-in for an attribute collector of the analytics SDK (vendor code, not in the tree and served
 * by no registry). Only the member the project calls.
 */
package com.huawei.hms.analytics.framework.config;

import org.json.JSONObject;

public interface DeviceAttributeCollector {
    JSONObject doCollector();
}
