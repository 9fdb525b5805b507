package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields every reported event carries; each event writes itself as one flat JSON object.
 */
public abstract class BaseEvent {
    public String deviceId;
    public String appVersion;
    public String sdkVersion;
    public String channel;
    public long timestamp;

    public abstract JSONObject toJson() throws JSONException;
}
