/*
 * Stand-in for the HMS push kit's token request (vendor code, not in the tree and served by no
 * registry): the fields the callers set and read.
 */
package com.huawei.hms.aaid.entity;

public class TokenReq {
    private String packageName;
    private String appId;
    private String scope;
    private String projectId;
    private String subjectId;
    private boolean multiSender;
    private boolean firstTime;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isMultiSender() {
        return multiSender;
    }

    public void setMultiSender(boolean multiSender) {
        this.multiSender = multiSender;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }
}
