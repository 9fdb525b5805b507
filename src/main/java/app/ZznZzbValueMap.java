/*
 * Marker implementation for zzge.zzn.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZznZzbValueMap
    implements Marker<zzge.zzn.zzb>
{
}
