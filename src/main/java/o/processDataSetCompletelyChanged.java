/*
 * Empty swapAdapter implementation for zzcz.zzf.zzb with no members of its own.
 */
package o;

import com.google.android.gms.internal.vision.zzcz;

public final class processDataSetCompletelyChanged
  implements swapAdapter<zzcz.zzf.zzb>
{
}
