/*
 * A JSON object that keeps a string and also stores it under one fixed key when constructed.
 */
package o;

import hooks.android.w;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyedJsonObject extends JSONObject
{
    final String value;
    
    public KeyedJsonObject(final String value) throws JSONException {
        this.value = value;
        this.put(w.a(25085), value);
    }
}
