/*
 * Builds the upload body for a batch of event records: an outer JSON object holding the session
 * user's JSON and one encrypted string. The encrypted string holds an inner object with two parts:
 * the app info, with the cached user data and the extra JSON nested inside it, and an array of the
 * events' JSON. events, sessionUser, cacheData and appInfo must all be set before buildJson. If
 * any is missing, or encryption yields an empty result, buildJson logs and returns null.
 */
package internal;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import com.huawei.hms.analytics.framework.compress.ZlibCompressor;

import app.AppLog;
import app.HexEncryption;
import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventBatchPayload implements JsonPayload
{
    /**
     * Must hold at least one record; records whose own JSON comes back null are logged and left
     * out of the array.
     */
    public List<EventRecord> events;
    public UserDataSection cacheData;
    public SessionUser sessionUser;
    public JsonPayload appInfo;
    /**
     * Key handed to HexEncryption for the deflated inner object; set by the constructor.
     */
    public String encryptionKey;
    public String extraJson;

    // constructors
    public EventBatchPayload(final String encryptionKey) {
        // Default extra JSON from the string table; the field is public, so callers can replace it
        // before buildJson.
        this.extraJson = StringTable.get(4694);
        this.encryptionKey = encryptionKey;
    }
    
    @Override
    public final JSONObject buildJson() throws IOException, JSONException {
        if (this.events == null || this.events.size() == 0) {
            AppLog.error(StringTable.get(4696), StringTable.get(4707));
            return null;
        }
        if (this.sessionUser == null || this.cacheData == null || this.appInfo == null) {
            AppLog.error(StringTable.get(4696), StringTable.get(4706));
            return null;
        }
        final JSONObject jsonObject = new JSONObject();
        final JSONObject userName = this.sessionUser.userName();
        jsonObject.put(StringTable.get(4697), userName);
        
        final JSONObject jsonObject2 = new JSONObject();
        final JSONObject appJson = this.appInfo.buildJson();
        final JSONObject cacheJson = this.cacheData.buildJson();
        appJson.put(StringTable.get(4698), cacheJson);
        try {
            // extraJson is nested as an object when it parses as JSON and otherwise stored as its
            // raw string, so a malformed value does not fail the build.
            appJson.put(StringTable.get(4695), new JSONObject(this.extraJson));
        }
        catch (JSONException ex) {
            appJson.put(StringTable.get(4695), this.extraJson);
        }
        jsonObject2.put(StringTable.get(4699), appJson);
        final JSONArray jsonArray = new JSONArray();
        for (final EventRecord event : this.events) {
            final JSONObject eventJson = event.buildJson();
            if (eventJson != null) {
                jsonArray.put(eventJson);
            }
            else {
                AppLog.error(StringTable.get(4696), StringTable.get(4700));
            }
        }
        jsonObject2.put(StringTable.get(4701), jsonArray);
        final String encrypted;
        try {
            // The inner object is serialized to bytes in the named charset, compressed by
            // ZlibCompressor, and encrypted with encryptionKey.
            encrypted = HexEncryption.encryptBytes(ZlibCompressor.deflate(jsonObject2.toString().getBytes(StringTable.get(4702))), this.encryptionKey);
        }
        catch (UnsupportedEncodingException ex2) {
            // Only getBytes with the string-table charset can throw this here, and without those
            // bytes nothing can be compressed or encrypted.
            AppLog.error(StringTable.get(4696), StringTable.get(4705));
            return null;
        }
        if (TextUtils.isEmpty(encrypted)) {
            AppLog.error(StringTable.get(4696), StringTable.get(4703));
            return null;
        }
        jsonObject.put(StringTable.get(4704), encrypted);
        return jsonObject;
    }
}
