/*
 * Marker implementation for zzge.zzq.zzc; it declares no members of its own.
 */
package app;

import com.google.android.gms.internal.clearcut.zzge;

public final class ZzqZzcValueMap
    implements Marker<zzge.zzq.zzc>
{
}
