/*
 * Holds an immutable pair of ints compared field by field and printed as first, a table separator,
 * then second.
 */
package o;

import hooks.android.StringTable;

public final class readUInt {
	public final int first;
	public final int second;

	public readUInt(int i, int i2) {
		this.first = i;
		this.second = i2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj != null) {
			if (this == obj || (obj instanceof readUInt)) {
				readUInt other = (readUInt) obj;
				return this.first == other.first && this.second == other.second;
			}
			return false;
		}
		return false;
	}

	@Override
	public final String toString() {
		int i = this.first;
		int i2 = this.second;
		return new StringBuilder(23).append(i).append(StringTable.get(21564)).append(i2).toString();
	}

	@Override
	public final int hashCode() {
		int i = this.first;
		// Swaps the 16-bit halves of first before the XOR with second; for (1, 2) this gives 65536
		// ^ 2 = 65538.
		int i2 = (i << 16) | (i >>> 16);
		int i3 = this.second;
		return i2 ^ i3;
	}
}
