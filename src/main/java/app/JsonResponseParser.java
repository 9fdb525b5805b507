/*
 * Turns a JSON response and its access token into a ParsedResponse.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonResponseParser {
    ParsedResponse parse(AuthToken accessToken, JSONObject json) throws JSONException;
}
