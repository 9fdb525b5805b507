/*
 * Compares and hashes only on uri through app.ObjectHelper; uri is mutable, so changing it while
 * stored in a hash-based collection changes its hash.
 */
package o;

import android.net.Uri;

final class readInt {
	public Uri uri;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof readInt)) {
			return false;
		}
		readInt readInt = (readInt) obj;
		return app.ObjectHelper.equal(readInt.uri, this.uri);
	}

	@Override
	public final int hashCode() {
		return app.ObjectHelper.hash(this.uri);
	}
}
