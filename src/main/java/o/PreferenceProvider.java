package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns stored text into JSON objects.
 */
public final class PreferenceProvider {

    /** Null when the text is null or is not one JSON object. */
    public final JSONObject toObject(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
