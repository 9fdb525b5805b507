/*
 * Marker implementation for zzge.zzj.zza; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzjZzaValueMap
    implements Marker<zzge.zzj.zza>
{
}
