/*
 * Answers two configuration questions from an Android Context. isKeyConfigured combines a
 * CommonUtils flag check with a string resource and two AccountSelectorView reads, while
 * isFeatureEnabled reads a boolean resource and logs when it is true.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import io.fabric.sdk.android.services.common.CommonUtils;

import hooks.android.StringTable;

public class KeyConfiguration {
    /**
     * The CommonUtils.values result must be at least 40 characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    static String truncate(String appKey) {
        return CommonUtils.values(appKey).substring(0, 40);
    }

    public static boolean isKeyConfigured(Context context) {
        boolean configured = false;
        // A true flag returns at once. Otherwise the result is true only when the named string
        // resource exists and is non-empty and both AccountSelectorView reads come back empty.
        if (CommonUtils.values(context, StringTable.get(20887), false)) {
            return true;
        }
        int resourceId = CommonUtils.getResourcesIdentifier(context, StringTable.get(20888), StringTable.get(20889));
        if (resourceId != 0 && !TextUtils.isEmpty(context.getResources().getString(resourceId))) {
            new AccountSelectorView();
            if (TextUtils.isEmpty(AccountSelectorView.readMetaDataKey(context))) {
                new AccountSelectorView();
                if (TextUtils.isEmpty(AccountSelectorView.readApiKeyFromResources(context))) {
                    configured = true;
                }
            }
        }
        return configured;
    }

    public static boolean isFeatureEnabled(Context context) {
        int resourceId = CommonUtils.getResourcesIdentifier(context, StringTable.get(20883), StringTable.get(20884));
        // An identifier of 0 means the resource is absent, which counts as false.
        if (resourceId == 0) {
            return false;
        }
        boolean isCrashlyticsEnabled = context.getResources().getBoolean(resourceId);
        if (isCrashlyticsEnabled) {
            SessionLog.debug(StringTable.get(20885), StringTable.get(20886));
        }
        return isCrashlyticsEnabled;
    }
}
