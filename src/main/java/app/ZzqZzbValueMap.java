/*
 * Marker implementation for zzge.zzq.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzqZzbValueMap
    implements Marker<zzge.zzq.zzb>
{
}
