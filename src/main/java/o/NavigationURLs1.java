/*
 * Reads a nested object, a string or a long from a JSONObject. Each returns null when the key is
 * absent or holds JSON null, where the org.json opt methods would give an empty or zero value.
 */
package o;

import hooks.android.StringTable;

import org.json.JSONObject;

public final class NavigationURLs1 {
  public static final JSONObject getCharacterSetECIByName(JSONObject json, String key) {
    CardChangePinActivity.getCharacterSetECIByName(json, StringTable.get(22404));
    CardChangePinActivity.getCharacterSetECIByName((Object) key, StringTable.get(22404));
    JSONObject jSONObject = null;
    // isNull is true both for a missing key and for JSONObject.NULL.
    if (!json.isNull(key))
      jSONObject = json.optJSONObject(key); 
    return jSONObject;
  }
  
  public static final String values(JSONObject json, String key) {
    CardChangePinActivity.getCharacterSetECIByName(json, StringTable.get(22405));
    CardChangePinActivity.getCharacterSetECIByName((Object) key, StringTable.get(22405));
    String str = null;
    // A value that is not a string comes back in its string form.
    if (!json.isNull(key))
      str = json.optString(key); 
    return str;
  }
  
  public static final Long optLong(JSONObject json, String key) {
    CardChangePinActivity.getCharacterSetECIByName(json, StringTable.get(22403));
    CardChangePinActivity.getCharacterSetECIByName((Object) key, StringTable.get(22403));
    if (!json.isNull(key)) {
      // A value that is present but not numeric gives 0 here, not null.
      long l = json.optLong(key);
      return Long.valueOf(l);
    } 
    return null;
  }
}
