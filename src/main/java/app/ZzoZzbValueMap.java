/*
 * Marker implementation for zzge.zzo.zzb; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzoZzbValueMap
    implements Marker<zzge.zzo.zzb>
{
}
