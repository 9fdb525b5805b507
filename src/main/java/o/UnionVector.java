/*
 * A module version policy that prefers the local copy. A nonzero local version selects -1 (local);
 * otherwise the remote version is checked, and a nonzero one selects 1 (remote).
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class UnionVector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        if(result.localVersion != 0) {
            result.selection = -1;
        }
        else {
            // The remote version is asked for only when no local one exists. If both are zero,
            // selection is left unset.
            result.remoteVersion = versions.zzb(context, moduleId, true);
            if(result.remoteVersion != 0) {
                result.selection = 1;
            }
        }

        return result;
    }
}
