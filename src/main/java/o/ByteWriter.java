/*
 * Abstract writer taking a byte array and two int arguments; write may throw zzbn.zzc.
 */
package o;

import com.google.android.gms.internal.clearcut.zzbn;

public abstract class ByteWriter
{
    public abstract void write(final byte[] p0, final int p1, final int p2) throws zzbn.zzc;
}
