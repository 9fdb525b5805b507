/*
 * Marker implementation for zzge.zzs.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzsZzbValueMap
    implements Marker<zzge.zzs.zzb>
{
}
