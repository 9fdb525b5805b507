/*
 * Merges a session's files with those already indexed under the same session and report key, puts
 * each file's encrypted content into its JSON form, and saves the array as one preference string
 * under that key. It then removes a per-session key from a second preference set. Each early exit
 * logs and returns without writing.
 */
package o;

import java.util.List;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceSessionUpload implements UploadTask {
    public String sessionId;
    public String sessionName;
    public String reportId;
    public List<SessionFile> files;

    public DeviceSessionUpload(List<SessionFile> files, String preferenceSet, String sessionName, String reportId) {
        this.sessionId = preferenceSet;
        this.sessionName = sessionName;
        this.reportId = reportId;
        this.files = files;
    }

    @Override
    public final void run() {
        String tag = StringTable.get(11944);
        if (this.files != null) {
            if (this.files.size() != 0) {
                // The directory check passes 2097152 times maxSizeMb, while the serialized cap
                // below uses 1048576 times it; with maxSizeMb 3 these are 6291456 and 3145728.
                int i = trimInvalidSessionFiles.getInstance().eventFiles.maxSizeMb;
                String str = StringTable.get(11945);
                if (DirectoryChecker.isOverLimit(trimInvalidSessionFiles.getInstance().eventFiles.context, str, 2097152 * i)) {
                    SessionLog.debug(tag, new StringBuilder(StringTable.get(11946)).append(this.sessionName).toString());
                    return;
                }
                String key = KeyBuilder.buildKey(this.sessionId, this.reportId);
                // Earlier indexed files are added to the same list object given to the
                // constructor, so the written array holds old and new files; a null or empty index
                // entry adds nothing.
                List list = (List) SessionFileIndex.loadIndex(trimInvalidSessionFiles.getInstance().eventFiles.context, str, key).get(key);
                if (!(list == null || list.size() == 0)) {
                    this.files.addAll(list);
                }
                JSONArray array = new JSONArray();
                for (SessionFile sessionFile : this.files) {
                    try {
                        JSONObject json = sessionFile.toJson();
                        String encryptionKey = KeyProvider.getInstance().getKey();
                        json.put(StringTable.get(11947), Crypto.encryptString(sessionFile.content, encryptionKey));
                        array.put(json);
                    } catch (JSONException unused) {
                        SessionLog.debug(tag, StringTable.get(11948));
                    }
                }
                String serialized = array.toString();
                // The cap counts chars of the JSON text; above it nothing is written and files is
                // set to null.
                if (serialized.length() > trimInvalidSessionFiles.getInstance().eventFiles.maxSizeMb * 1048576) {
                    SessionLog.debug(tag, StringTable.get(11949));
                    this.files = null;
                    return;
                }
                SessionLog.infoMessage(tag, new StringBuilder(StringTable.get(11950)).append(this.sessionName).toString());
                PrefsStore.putString(trimInvalidSessionFiles.getInstance().eventFiles.context, str, key, serialized);
                String[] keys = {KeyBuilder.buildKeyWithSession(this.sessionId, this.reportId, this.sessionName)};
                PrefsStore.removeKeys(trimInvalidSessionFiles.getInstance().eventFiles.context, StringTable.get(11951), keys);
                return;
            }
        }
        // Reached when files is null or empty.
        SessionLog.infoMessage(tag, StringTable.get(11952));
    }
}
