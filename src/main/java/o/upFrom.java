package o;

import com.google.android.gms.internal.gtm.zzps;

import java.util.NoSuchElementException;

/**
 * Byte iterator that walks a zzps from index 0 up to its size. The size is read once, when the
 * iterator is created.
 */
public final class upFrom extends LifecycleEvent {
	private final zzps bytes;
	private int position = 0;
	private final int limit;

	public upFrom(zzps bytes) {
		super();
		this.bytes = bytes;
		this.limit = bytes.size();
	}

	@Override
	public final boolean hasNext() {
		return this.position < this.limit;
	}

	@Override
	public final byte nextByte() {
		int i = this.position;
		if (i >= this.limit) {
			throw new NoSuchElementException();
		}

		// The position advances before the read, so the byte returned is the one at the old index.
		this.position = i + 1;
		return this.bytes.zzal(i);
	}
}
