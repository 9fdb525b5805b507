/*
 * Resolves an API key string from the app's manifest metadata or its string resources, logging
 * each step through SessionLog. resolveApiKey drives the search: it calls readMetaDataKey, then
 * readApiKeyFromResources, then a third resource lookup. It then decides whether a key still
 * missing throws or is only logged.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.fabric.sdk.android.services.common.CommonUtils;

import hooks.android.StringTable;

public class AccountSelectorView
{
    /**
     * Lookup order: manifest metadata, then a resource string, then a resource passed through
     * KeyConfiguration. If all are empty, debuggable builds or a true CommonUtils.write(context)
     * throw; otherwise the error is logged and the empty value is returned.
     */
    public static String resolveApiKey(final Context context) {
        String s = readMetaDataKey(context);
        if (TextUtils.isEmpty((CharSequence)s)) {
            s = readApiKeyFromResources(context);
        }
        final boolean empty = TextUtils.isEmpty((CharSequence)s);
        final String tag = StringTable.get(26922);
        if (empty) {
            // The instance is created and dropped; only the static truncate call below uses
            // KeyConfiguration.
            new KeyConfiguration();
            final int id = CommonUtils.getResourcesIdentifier(context, StringTable.get(26923), StringTable.get(26924));
            // A zero identifier means that resource is absent, so s becomes null instead of
            // staying empty.
            if (id != 0) {
                SessionLog.debug(tag, StringTable.get(26925));
                s = KeyConfiguration.truncate(context.getResources().getString(id));
            }
            else {
                s = null;
            }
        }
        if (TextUtils.isEmpty((CharSequence)s)) {
            final boolean debuggable = AppDiagnostics.isDebuggable();
            final String content3 = StringTable.get(26926);
            // The throw happens when either condition holds; when neither does, the error is
            // logged and the empty or null value is returned to the caller.
            if (debuggable || CommonUtils.write(context)) {
                throw new IllegalArgumentException(content3);
            }
            SessionLog.error(tag, content3);
        }
        return s;
    }
    
    protected static String readMetaDataKey(final Context context) {
        final String name = StringTable.get(26927);
        String string = null;
        try {
            final String packageName = context.getPackageName();
            // The flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
            final Bundle metaData = context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
            if (metaData == null) {
                return null;
            }
            string = metaData.getString(StringTable.get(26928));
            // A value equal to the sentinel string is treated like a missing one. Both cases log
            // and return a fixed string-table value instead of null, and resolveApiKey then checks
            // that value for emptiness.
            if (StringTable.get(26929).equals(string)) {
                SessionLog.debug(name, StringTable.get(26930));
            }
            else if (string != null) {
                return string;
            }
            string = null;
            SessionLog.debug(name, StringTable.get(26931));
            return StringTable.get(26932);
        }
        catch (Exception ex) {
            // Any failure, such as an unknown package name, is only logged; string is still null
            // if the failure came before getString.
            SessionLog.debug(name, StringTable.get(26933) + ex);
            return string;
        }
    }
    
    protected static String readApiKeyFromResources(final Context context) {
        final String content = StringTable.get(26934);
        final String content2 = StringTable.get(26935);
        int n;
        // A zero identifier for the first resource name triggers a logged retry under a second
        // name of the same resource type.
        if ((n = CommonUtils.getResourcesIdentifier(context, content, content2)) == 0) {
            SessionLog.debug(StringTable.get(26936), StringTable.get(26937));
            n = CommonUtils.getResourcesIdentifier(context, StringTable.get(26938), content2);
        }
        if (n != 0) {
            return context.getResources().getString(n);
        }
        return null;
    }
}
