package internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user of the session an upload batch belongs to.
 */
public interface SessionUser {
    JSONObject userName() throws JSONException;
}
