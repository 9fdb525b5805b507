/*
 * Task that gathers lists of session files kept in two shared-preference stores and hands each
 * entry to SessionGroup.writeGroup together with the fileDir given at construction. Normally only
 * the entry under a hash of the current and previous user ids is read; when the stored time is
 * more than 12 hours old, both stores are read in full. The preference entries read are removed in
 * finally, whether processing succeeded or not. After an expiry, a new random id is derived and
 * stored in UserPrefs if it passes validation.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

import o.trimInvalidSessionFiles;

public final class UserDataMigrator implements Task {
    /**
     * Taken from the shared trimInvalidSessionFiles instance at construction, so that instance
     * must be set up before a migrator is created.
     */
    public Context appContext = trimInvalidSessionFiles.getInstance().eventFiles.context;
    public String userId;
    public String previousUserId;
    public String fileDir;

    public UserDataMigrator(String userId, String previousUserId, String fileDir) {
        this.userId = userId;
        this.previousUserId = previousUserId;
        this.fileDir = fileDir;
    }

    @Override
    public final void run() {
        String groupedKind = StringTable.get(1930);
        String secondaryPrefs = StringTable.get(1931);
        String primaryPrefs = StringTable.get(1932);
        String startMessage = StringTable.get(1933);
        String tag = StringTable.get(1934);
        Logger.info(tag, startMessage);
        long lastTime = FirebasePrefs.getLong(appContext, StringTable.get(1935), StringTable.get(1936));
        // more than 12 hours since the stored time
        boolean expired = System.currentTimeMillis() - lastTime > 43200000L;
        // Setting previousUserId to resetValue makes the branch below read both stores in full and
        // makes finally clear them wholesale.
        String resetValue = StringTable.get(1937);
        if (expired) {
            Logger.info(tag, StringTable.get(1938));
            this.previousUserId = resetValue;
        }
        try {
            Context context = appContext;
            String currentUserId = this.userId;
            String previousId = this.previousUserId;
            Map firstMap;
            Map secondMap;
            // The hashed lookup is used only when the previous id is not the reset value and the
            // current id is non-empty.
            if (!resetValue.equals(previousId) && !TextUtils.isEmpty(currentUserId)) {
                String hash = HashUtil.hash(currentUserId, previousId);
                firstMap = PrefsUtil.getPrefs(context, primaryPrefs, hash);
                secondMap = PrefsUtil.getPrefs(context, secondaryPrefs, hash);
            } else {
                Logger.info(tag, StringTable.get(1939));
                if (context == null) {
                    firstMap = null;
                } else {
                    Map all = context.getSharedPreferences(FirebasePrefs.buildPrefsName(context, primaryPrefs), 0).getAll();
                    PrefsUtil.normalize(all);
                    firstMap = PrefsUtil.toMap(all);
                }
                if (context != null) {
                    Map all = context.getSharedPreferences(FirebasePrefs.buildPrefsName(context, secondaryPrefs), 0).getAll();
                    PrefsUtil.normalize(all);
                    secondMap = PrefsUtil.toMap(all);
                } else {
                    secondMap = null;
                }
            }
            // merge both maps, entries of the second one win
            if (firstMap.size() == 0 && secondMap.size() == 0) {
                secondMap = new HashMap<>();
            } else if (firstMap.size() != 0) {
                if (secondMap.size() != 0) {
                    // Example: first {a:[1]} and second {a:[2], b:[3]} combine to {a:[2], b:[3]};
                    // when only the second map has entries, it is kept as is.
                    Map combined = new HashMap(firstMap);
                    combined.putAll(secondMap);
                    secondMap = combined;
                } else {
                    secondMap = firstMap;
                }
            }
            if (secondMap.size() == 0) {
                // Nothing to write, so both ids are logged and the method returns; finally still
                // clears the stores, but the expiry step after the try is skipped.
                Logger.info(tag, StringTable.get(1940), new Object[]{this.userId, this.previousUserId});
                return;
            }
            Iterator iterator = secondMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                List files = (List) entry.getValue();
                Pair<String, String> pair;
                // The groupedKind key is kept whole. Other keys are split on a table-provided
                // regex: with more than two parts the last part is the id and the rest is the
                // kind. Example with a one-character separator |: "a|b|c" gives 3 parts, last "c",
                // and first is the key minus 2 characters, "a|b". The substring assumes a
                // one-character match, and a key with no separator makes parts[1] throw, which the
                // generic catch handles.
                if (groupedKind.equals(key)) {
                    pair = new Pair<>(key, StringTable.get(1942));
                } else {
                    String[] parts = key.split(StringTable.get(1941));
                    String first;
                    String last;
                    if (parts.length > 2) {
                        last = parts[parts.length - 1];
                        first = key.substring(0, key.length() - last.length() - 1);
                    } else {
                        first = parts[0];
                        last = parts[1];
                    }
                    pair = new Pair<>(first, last);
                }
                SessionGroup sessionGroup = new SessionGroup(files, pair.first, pair.second, this.fileDir);
                // Grouped entries are split by file type and written once per type under
                // groupedKind; any other entry is written in one call with its own kind and id.
                if (groupedKind.equals(sessionGroup.kind)) {
                    List<SessionFile> firstTypeFiles = new ArrayList<>();
                    List<SessionFile> secondTypeFiles = new ArrayList<>();
                    List<SessionFile> thirdTypeFiles = new ArrayList<>();
                    List<SessionFile> defaultFiles = new ArrayList<>();
                    String thirdType = StringTable.get(1943);
                    String secondType = StringTable.get(1944);
                    String firstType = StringTable.get(1945);
                    String defaultType = StringTable.get(1946);
                    // sort the files by their type; files without a type go to the default group
                    for (SessionFile sessionFile : sessionGroup.files) {
                        String type = sessionFile.type;
                        // A file whose type is non-empty but matches none of the three known names
                        // lands in no list and is not written.
                        if (!TextUtils.isEmpty(type) && !defaultType.equals(type)) {
                            if (firstType.equals(type)) {
                                firstTypeFiles.add(sessionFile);
                            } else if (secondType.equals(type)) {
                                secondTypeFiles.add(sessionFile);
                            } else if (thirdType.equals(type)) {
                                thirdTypeFiles.add(sessionFile);
                            }
                        } else {
                            defaultFiles.add(sessionFile);
                        }
                    }
                    // writeGroup is called for all four lists, empty or not, in the order default,
                    // first, second, third.
                    sessionGroup.writeGroup(defaultFiles, defaultType, groupedKind);
                    sessionGroup.writeGroup(firstTypeFiles, firstType, groupedKind);
                    sessionGroup.writeGroup(secondTypeFiles, secondType, groupedKind);
                    sessionGroup.writeGroup(thirdTypeFiles, thirdType, groupedKind);
                } else {
                    sessionGroup.writeGroup(sessionGroup.files, sessionGroup.kind, sessionGroup.id);
                }
            }
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException and every other exception are logged with different table
            // prefixes and not rethrown, so finally and the expiry step still run.
            Logger.error(tag, StringTable.get(1948) + e.getMessage());
        } catch (Exception e) {
            Logger.error(tag, StringTable.get(1947) + e.getMessage());
        } finally {
            // This reads previousUserId as possibly reset above: reset passes an empty key array,
            // otherwise only the hash key used for the lookup is named.
            if (resetValue.equals(this.previousUserId)) {
                FirebasePrefs.removeKeys(appContext, primaryPrefs, new String[0]);
                FirebasePrefs.removeKeys(appContext, secondaryPrefs, new String[0]);
            } else {
                String hash = HashUtil.hash(this.userId, this.previousUserId);
                FirebasePrefs.removeKeys(appContext, primaryPrefs, new String[]{hash});
                FirebasePrefs.removeKeys(appContext, secondaryPrefs, new String[]{hash});
            }
        }
        if (expired) {
            Logger.info(tag, StringTable.get(1949));
            UserPrefs instance = UserPrefs.getInstance();
            // The new id is 16 random bytes Base64-encoded; on API 23 and later it is digested,
            // earlier it is encrypted with a key that is created lazily and kept on UserPrefs.
            String encode = Base64Encoder.encode(RandomSource.nextBytes(16));
            String str;
            if (Build.VERSION.SDK_INT >= 23) {
                str = CryptoUtil.digest(StringTable.get(1950), encode);
            } else {
                if (TextUtils.isEmpty(instance.key)) {
                    instance.key = new GzipCompressor().compress();
                }
                str = Encryptor.encryptString(encode, instance.key);
            }
            // Only the encoded id is stored, and only if the derived string passes isValid;
            // otherwise the existing userId stays.
            if (UserPrefs.isValid(str)) {
                instance.userId = encode;
            }
        }
    }
}
