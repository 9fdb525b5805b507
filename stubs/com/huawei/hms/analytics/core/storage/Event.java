/*
 * Stand-in for the analytics SDK's stored event record (vendor code, not in the tree and served by
 * no registry). Only the members the project calls: the event's columns, a copy, and its JSON form
 * for the upload payload.
 */
package com.huawei.hms.analytics.core.storage;

import org.json.JSONException;
import org.json.JSONObject;

public class Event implements Cloneable {
    private String serviceTag;
    private String evttype;
    private String evtid;
    private String evttime;
    private String sessionid;
    private String sessionName;
    private String associationid;
    private String pid;
    private String content;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getEvttype() {
        return evttype;
    }

    public void setEvttype(String evttype) {
        this.evttype = evttype;
    }

    public String getEvtid() {
        return evtid;
    }

    public void setEvtid(String evtid) {
        this.evtid = evtid;
    }

    public String getEvttime() {
        return evttime;
    }

    public void setEvttime(String evttime) {
        this.evttime = evttime;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setAssociationid(String associationid) {
        this.associationid = associationid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public Event clone() throws CloneNotSupportedException {
        return (Event) super.clone();
    }

    /** The event as sent; null when the content is not a JSON object. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", evttype);
            json.put("event", evtid);
            json.put("time", evttime);
            json.put("session_id", sessionid);
            json.put("session_name", sessionName);
            json.put("association_id", associationid);
            json.put("pid", pid);
            json.put("properties", new JSONObject(content));
            return json;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
