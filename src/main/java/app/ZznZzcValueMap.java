/*
 * Marker implementation for zzge.zzn.zzc; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZznZzcValueMap
    implements Marker<zzge.zzn.zzc>
{
}
