/*
 * Serializes a fatal-exception event into a flat JSONObject, combining its own session and app
 * fields with fields inherited from BaseEvent and the device model from Build.MODEL.
 */
package app;

import android.os.Build;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FatalExceptionEvent extends BaseEvent {
    public String appId;
    public String appName;
    public String sessionId;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key, so any unset string field is absent
        // from the output.
        json.put(StringTable.get(11953), this.sessionId);
        json.put(StringTable.get(11954), this.deviceId);
        json.put(StringTable.get(11955), Build.MODEL);
        json.put(StringTable.get(11956), this.appId);
        json.put(StringTable.get(11957), this.appName);
        json.put(StringTable.get(11958), this.appVersion);
        json.put(StringTable.get(11959), this.sdkVersion);
        // Two keys take constant table values instead of event fields, so every event carries the
        // same values under them.
        json.put(StringTable.get(11960), StringTable.get(11961));
        json.put(StringTable.get(11962), this.channel);
        json.put(StringTable.get(11963), StringTable.get(11964));
        json.put(StringTable.get(11965), this.timestamp);
        return json;
    }
}
