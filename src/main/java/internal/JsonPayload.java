package internal;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A part of an upload that writes itself as a JSON object.
 */
public interface JsonPayload {
    JSONObject buildJson() throws IOException, JSONException;
}
