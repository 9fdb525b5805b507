/*
 * Stand-in for the AppGallery Connect crash SDK's report body (vendor code, not in the tree and
 * served by no registry): a header and an event, kept as JSON on disk.
 */
package com.huawei.agconnect.crash.internal.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBody {
    private HeaderInfo header;
    private Event event;

    public HeaderInfo getHeader() {
        return header;
    }

    public void setHeader(HeaderInfo header) {
        this.header = header;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("header", header == null ? null : header.toJson());
            json.put("event", event == null ? null : event.toJson());
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    /** Null when the text is no JSON object or lacks the header or the event. */
    public static EventBody creatByJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            EventBody body = new EventBody();
            body.header = HeaderInfo.fromJson(json.getJSONObject("header"));
            body.event = Event.fromJson(json.getJSONObject("event"));
            return body;
        } catch (JSONException e) {
            return null;
        }
    }
}
