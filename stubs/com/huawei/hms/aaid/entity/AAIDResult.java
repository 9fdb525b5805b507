/*
 * Stand-in for the HMS SDK's anonymous-device-id result (vendor code, not in the tree and served by
 * no registry): holds the id.
 */
package com.huawei.hms.aaid.entity;

public class AAIDResult {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
