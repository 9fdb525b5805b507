package o;

import com.google.android.gms.internal.gtm.zzqj;

public abstract class downFrom
{

	/**
	 * @param data The input buffer.
	 * @param inputOffset The starting offset in the array.
	 * @param inputLength The number of bytes.
	 */
	public abstract void process(byte[] data, final int inputOffset, final int inputLength) throws zzqj.zzc;
}
