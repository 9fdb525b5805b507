/*
 * Writes one string preference locally and then pushes the same key and value to the preference
 * provider of each other package listed in SharedPackages. For each target, installed packages are
 * scanned first. The push is skipped when a package named like the authority fails the signature
 * check, or when a differently named package declares that authority. Targets that pass receive
 * the update through a ContentProviderClient.
 */
package o;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.solrotro.android.utils.DPreference.PreferenceProvider;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

public abstract class PreferenceSync {

    public static void updateOtherAppProviders(Context context, String propertyKey, String propertyValue) {
        // The local write happens first, whether or not any remote push later succeeds.
        PrefsWriter.putString(context, propertyKey, propertyValue);

        // The app's own package is filtered out, and a null package list leaves only the local
        // write.
        List<String> otherPackages = new ArrayList<>();
        String[] packages = SharedPackages.packages;
        if (packages != null) {

            for(String pck : packages) {
                if (!pck.equals(context.getPackageName())) {
                    otherPackages.add(pck);
                }
            }
        }

        for (String pck : otherPackages) {
            ProviderTarget target = new ProviderTarget(context, StringTable.get(15375), pck);
            Context targetContext = target.context;
            String prefName = target.prefName;
            String authority = target.authority;

            // scans the installed packages (with their providers) for the target authority
            boolean ownedByTarget = true;
            // Labelled so the provider loop can leave both loops at once.
            packageScan:
            for(PackageInfo info : targetContext.getPackageManager().getInstalledPackages(8)) {

                // A checkSignatures result other than 0, which is PackageManager.SIGNATURE_MATCH,
                // counts as a mismatch.
                if (info.packageName.equals(authority) && targetContext.getPackageManager()
                        .checkSignatures(info.packageName, targetContext.getPackageName()) != 0) {
                    ownedByTarget = false;
                    break;
                }

                if (info.providers != null) {

                    for(ProviderInfo provider : info.providers) {
                        if (provider != null && provider.authority != null && info.packageName != null) {
                            if (provider.authority.equals(authority) && !info.packageName.equals(authority)) {
                                ownedByTarget = false;
                                break packageScan;
                            }

                            if (provider.authority.equals(authority)) {
                                info.packageName.equals(authority);
                            }
                        }
                    }
                }
            }

            // If no conflicting package is found, the flag stays true and the push goes ahead.
            if (!ownedByTarget) {
                continue;
            }

            Uri uri = PreferenceProvider.buildUri(prefName, propertyKey, authority);
            ContentValues values = new ContentValues();
            values.put(StringTable.get(15376), propertyKey);
            values.put(StringTable.get(15377), propertyValue);
            ContentProviderClient client = targetContext.getContentResolver().acquireContentProviderClient(uri);
            // A null client means no provider answered for the URI, so nothing is sent.
            if (client != null) {
                // Failures are printed and swallowed so the remaining targets are still processed,
                // and the client is released either way.
                try {
                    client.update(uri, values, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    client.release();
                }
            }
        }
    }
}
