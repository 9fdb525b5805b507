/*
 * Marker implementation for zzge.zzv.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzvZzbValueMap
    implements Marker<zzge.zzv.zzb>
{
}
