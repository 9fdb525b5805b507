/*
 * Implementation of prepareCallInternal for zzge.zzw.zzb that adds no members of its own.
 */
package o;

import com.google.android.gms.internal.clearcut.zzge;

public final class requestPermissions implements prepareCallInternal<zzge.zzw.zzb> {
}
