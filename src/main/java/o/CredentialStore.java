package o;

import android.content.Context;
import android.text.TextUtils;

import hooks.android.w;

/**
 * Saves and loads an {@link AdIdInfo} instance. Loading tries {@link AdvertisingIdReader} first and falls back to
 * {@link FallbackAdvertisingIdReader} when the first one yields no id.
 */
public final class CredentialStore {

    private final Context appContext;
    /**
     * A {@link PreferenceAccess} instance used to save the ad id info.
     */
    public final PreferenceAccess prefs;

    public CredentialStore(Context context) {
        // Holds the application context rather than the caller's, because both readers are built
        // from it on every load.
        appContext = context.getApplicationContext();
        prefs = new SharedPreferencesAccess(context, w.a(25501));
    }

    public final void save(AdIdInfo adIdInfo) {
        String limitedKey = w.a(25502);
        String idKey = w.a(25503);
        // A null info and an empty id both count as no id. Both keys are removed so a later read
        // finds no stale id.
        if (adIdInfo == null || TextUtils.isEmpty(adIdInfo.id)) {
            prefs.commit(prefs.edit().remove(idKey).remove(limitedKey));
        } else {
            // The limited flag is stored only together with a non-empty id.
            prefs.commit(prefs.edit().putString(idKey, adIdInfo.id).putBoolean(limitedKey, adIdInfo.limited));
        }
    }

    public final AdIdInfo load() {
        AdIdInfo adIdInfo = new AdvertisingIdReader(appContext).read();
        String tag = w.a(25504);
        if (adIdInfo != null && !TextUtils.isEmpty(adIdInfo.id)) {
            SessionLog.debug(tag, w.a(25505));
        } else {
            // The fallback runs only when the first reader gives null or an empty id. Its result
            // is returned as is, even when null or empty.
            adIdInfo = new FallbackAdvertisingIdReader(appContext).read();
            if (adIdInfo != null && !TextUtils.isEmpty(adIdInfo.id)) {
                SessionLog.debug(tag, w.a(25506));
            } else {
                SessionLog.debug(tag, w.a(25507));
            }
        }
        return adIdInfo;
    }
}
