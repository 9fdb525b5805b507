/*
 * Reports versions to DynamiteModule: zza always returns the value given at construction, and zzb
 * always returns 0, whatever context, name or flag is passed.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class handleTwoBytes implements DynamiteModule.VersionPolicy.IVersions {
    private final int value;

    /**
     * The second argument is ignored.
     */
    public handleTwoBytes(int value, int unused) {
        this.value = value;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zza(Context context, String str) {
        return this.value;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zzb(Context context, String str, boolean flag) {
        return 0;
    }
}
