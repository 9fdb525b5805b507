/*
 * Stand-in for the analytics SDK's event store interface (vendor code, not in the tree and served
 * by no registry). Only the members the project calls.
 */
package com.huawei.hms.analytics.core.storage;

import java.util.List;

public interface IStorageHandler {
    void insertEx(List<Event> events);

    List<Event> readEvents(String serviceTag);

    List<Event> readEvents(String serviceTag, String evtType);

    void deleteEvents(List<Event> events);

    void deleteByTag(String serviceTag);

    void deleteAll();
}
