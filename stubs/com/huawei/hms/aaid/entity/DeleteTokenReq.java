/*
 * Stand-in for the HMS push kit's token delete request (vendor code, not in the tree and served by
 * no registry): the fields the callers set and read.
 */
package com.huawei.hms.aaid.entity;

public class DeleteTokenReq {
    private String appId;
    private String scope;
    private String projectId;
    private String pkgName;
    private String subjectId;
    private boolean multiSender;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isMultiSender() {
        return multiSender;
    }
}
