package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class UnionVector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getCharacterSetECIByName(context, moduleId);
        if(result.localVersion != 0) {
            result.selection = -1;
        }
        else {
            result.remoteVersion = versions.aa(context, moduleId, true);
            if(result.remoteVersion != 0) {
                result.selection = 1;
            }
        }

        return result;
    }
}
