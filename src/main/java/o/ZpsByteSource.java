/*
 * Adapts a zzps buffer to ByteSource, forwarding byteAt to its zzak method and size to its size.
 */
package o;

import com.google.android.gms.internal.gtm.zzps;

final class ZpsByteSource implements ByteSource {
	private final zzps buffer;

	ZpsByteSource(zzps source) {
		this.buffer = source;
	}

	@Override
	public final byte byteAt(int index) {
		return this.buffer.zzak(index);
	}

	@Override
	public final int size() {
		return this.buffer.size();
	}
}
