/*
 * Builds the token and delete-token request entities and reads related app data from preferences
 * and config. The public create methods forward to buildTokenReq or buildDeleteTokenReq, deciding
 * whether a caller's string becomes the scope, app id or subject id. A missing app id, project id
 * or scope is filled from Util.getAppId, ConfigReader or fixed table strings. buildTokenReq also
 * sets a first-time marker in TokenPreferences, and getOrCreateId creates and stores a random id
 * under a class-wide lock.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.entity.DeleteTokenReq;
import com.huawei.hms.aaid.entity.TokenReq;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.Util;

import java.util.UUID;

import hooks.android.StringTable;

public class TokenRequestFactory {
    
    /**
     * Returns true when the package lookup fails, or when the app has a metadata bundle and table
     * entry 1446 is non-empty. In every other case it returns false.
     */
    public static boolean isMetaDataMissing(Context Context) {
        try {
            ApplicationInfo applicationInfo = Context.getPackageManager().getApplicationInfo(Context.getPackageName(), 128);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                if (!TextUtils.isEmpty(StringTable.get(1446))) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            HMSLog.e(HmsInstanceId.TAG, StringTable.get(1447));
            return true;
        }
    }
    
    /**
     * Returns null when the store has no preferences or lacks the key. Otherwise it returns the
     * stored string, with table entry 1449 as the default.
     */
    public static String getStoredToken(Context Context) {
        String key = StringTable.get(1448);
        PreferenceStore store = new PreferenceStore(Context, key);
        if (store.prefs == null || !store.prefs.contains(key)) {
            return null;
        }
        String fallback = StringTable.get(1449);
        return store.prefs != null ? store.prefs.getString(key, fallback) : fallback;
    }
    
    public static String getProjectId(Context Context) {
        ConfigReader reader = ConfigReader.from(Context);
        String key = StringTable.get(1450);
        return reader.getValue(key);
    }
    
    public static TokenReq createTokenReq(Context Context, String str) {
        return buildTokenReq(Context, null, str);
    }
    
    public static TokenReq createSubjectTokenReq(Context Context, String str) {
        return buildTokenReq(Context, str, null);
    }
    
    /**
     * str is the subject id and str2 is the scope. createTokenReq passes only a scope, and
     * createSubjectTokenReq passes only a subject id.
     */
    private static TokenReq buildTokenReq(Context Context, String str, String str2) {
        TokenReq TokenReq = new TokenReq();
        TokenReq.setPackageName(Context.getPackageName());
        TokenReq.setAppId(null);
        TokenReq.setScope(str2);
        TokenReq.setProjectId(null);
        TokenReq.setSubjectId(str);
        TokenReq.setMultiSender(false);
        // The value tested is the literal null, so the app id here, and the project id below,
        // always come from Util.getAppId and the config.
        if (TextUtils.isEmpty(null)) {
            TokenReq.setAppId(Util.getAppId(Context));
        }
        if (TextUtils.isEmpty(null)) {
            TokenReq.setProjectId(ConfigReader.from(Context).getValue(StringTable.get(1451)));
        }
        if (TextUtils.isEmpty(str2)) {
            TokenReq.setScope(StringTable.get(1452));
        }
        PreferenceStore store = TokenPreferences.of(Context);
        String key = StringTable.get(1453);
        // The first build finds the flag unset, so it marks the request first-time and sets the
        // flag; later builds see the flag and send false. While prefs is null, every request is
        // marked first-time.
        if (store.prefs == null || !store.prefs.getBoolean(key, false)) {
            TokenReq.setFirstTime(true);
            store.setFlag(key);
        } else {
            TokenReq.setFirstTime(false);
        }
        return TokenReq;
    }
    
    /**
     * str is the app id, str2 the subject id and str3 the scope. An empty app id falls back to
     * Util.getAppId, an empty scope falls back to table entry 1444, and the project id always
     * comes from the config.
     */
    private static DeleteTokenReq buildDeleteTokenReq(Context Context, String str, String str2, String str3) {
        DeleteTokenReq DeleteTokenReq = new DeleteTokenReq();
        DeleteTokenReq.setAppId(str);
        DeleteTokenReq.setScope(str3);
        DeleteTokenReq.setProjectId(null);
        DeleteTokenReq.setPkgName(Context.getPackageName());
        DeleteTokenReq.setSubjectId(str2);
        if (TextUtils.isEmpty(str)) {
            DeleteTokenReq.setAppId(Util.getAppId(Context));
        }
        if (TextUtils.isEmpty(str3)) {
            DeleteTokenReq.setScope(StringTable.get(1444));
        }
        if (TextUtils.isEmpty(null)) {
            DeleteTokenReq.setProjectId(ConfigReader.from(Context).getValue(StringTable.get(1445)));
        }
        return DeleteTokenReq;
    }
    
    public static String getOrCreateId(Context Context) {
        String str;
        // Synchronizing on the class keeps two concurrent calls from each generating and storing a
        // different id.
        synchronized (TokenRequestFactory.class) {
            PreferenceStore store = new PreferenceStore(Context, StringTable.get(1454));
            String key = StringTable.get(1455);
            // When table key 1455 is present, the id is read under key 1456, with entries 1457 and
            // 1458 as defaults. Otherwise a new UUID is stored under 1459, with the current time
            // in milliseconds under 1460.
            if (store.prefs != null && store.prefs.contains(key)) {
                String idKey = StringTable.get(1456);
                str = StringTable.get(1457);
                if (store.prefs != null) {
                    str = store.prefs.getString(idKey, StringTable.get(1458));
                }
            } else {
                str = UUID.randomUUID().toString();
                store.putString(StringTable.get(1459), str);
                store.putLong(StringTable.get(1460), System.currentTimeMillis());
            }
        }
        return str;
    }
    
    /**
     * Forwards str as the app id and str2 as the scope, with no subject id.
     */
    public static DeleteTokenReq createDeleteTokenReq(Context Context, String str, String str2) {
        return buildDeleteTokenReq(Context, str, null, str2);
    }
    
    /**
     * Forwards str as the subject id, while the app id and scope take their defaults.
     * createDefaultDeleteTokenReq below defaults all three.
     */
    public static DeleteTokenReq createSubjectDeleteTokenReq(Context Context, String str) {
        return buildDeleteTokenReq(Context, null, str, null);
    }
    
    public static DeleteTokenReq createDefaultDeleteTokenReq(Context Context) {
        return buildDeleteTokenReq(Context, null, null, null);
    }
}
