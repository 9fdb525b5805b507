/*
 * Chooses between a local and a remote module version. It returns 0 when neither exists, -1 when
 * the remote version is below the local one, and 1 otherwise.
 */
package core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
        int version = versions.zza(context, str);
        selection.localVersion = version;
        int result = 1;
        if (version != 0) {
            version = versions.zzb(context, str, false);
            selection.remoteVersion = version;
        } else {
            // The true flag is passed to zzb only when the local version is 0.
            version = versions.zzb(context, str, true);
            selection.remoteVersion = version;
        }
        int localVersion = selection.localVersion;
        int threshold = 0;
        if (localVersion == 0) {
            if (version == 0) {
                selection.selection = 0;
                return selection;
            }
        } else {
            threshold = localVersion;
        }
        // With local 5, remote 3 gives -1 and remote 7 gives 1; with local 0 and remote 4 the
        // threshold stays 0, giving 1.
        if (version < threshold) {
            result = -1;
        }
        selection.selection = result;
        return selection;
    }
}
