/*
 * Marker implementation for zzge.zze.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzeZzbValueMap
    implements Marker<zzge.zze.zzb>
{
}
