package o;

import com.google.android.gms.internal.clearcut.zzgt;

/**
 * Adds no members; it only fixes the type argument of prepareCallInternal.
 */
public final class requireContext implements prepareCallInternal<zzgt.zza.zzb> {
}
