/*
 * Implements TypedHandler for zzcz.zzc.zzb values without declaring any members of its own.
 */
package o;

import com.google.android.gms.internal.vision.zzcz;

public final class DetectorOptionsAdapter implements TypedHandler<zzcz.zzc.zzb>
{
}
