/*
 * Marker implementation for zzge.zzg.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzgZzbValueMap
    implements Marker<zzge.zzg.zzb>
{
}
