package core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Chooses between two module versions and reports 0 when neither exists, -1 when the second is
 * older than the first, and 1 otherwise.
 */
public final class ModuleVersionPolicy implements DynamiteModule.valueOf {
    @Override
    public final DynamiteModule.valueOf.aa F(Context context, String str, DynamiteModule.valueOf.F versions) {
        DynamiteModule.valueOf.aa selection = new DynamiteModule.valueOf.aa();
        int version = versions.getCharacterSetECIByName(context, str);
        selection.values = version;
        int result = 1;
        // The second lookup gets false when the first found a nonzero version, and true when it
        // found none.
        if (version != 0) {
            version = versions.aa(context, str, false);
            selection.aa = version;
        } else {
            version = versions.aa(context, str, true);
            selection.aa = version;
        }
        // Example: first 3 and second 2 gives -1; first 0 and second 5 gives 1, because a zero
        // first version never yields -1.
        int localVersion = selection.values;
        int threshold = 0;
        if (localVersion == 0) {
            if (version == 0) {
                selection.getCharacterSetECIByName = 0;
                return selection;
            }
        } else {
            threshold = localVersion;
        }
        if (version < threshold) {
            result = -1;
        }
        selection.getCharacterSetECIByName = result;
        return selection;
    }
}
