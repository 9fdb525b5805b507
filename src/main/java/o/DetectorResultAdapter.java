/*
 * Implements TypedHandler for zzdv values without declaring any members of its own.
 */
package o;

import com.google.android.gms.internal.vision.zzdv;

public final class DetectorResultAdapter implements TypedHandler<zzdv>
{
}
