/*
 * A growable char array builder. It wraps the given array, takes its length as the used size, and
 * ensures room for at least 10 chars. build returns a copy trimmed to that size.
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;

public final class SearchViewWithComboLayout extends setInterceptEventWhileWorking<char[]> {
	char[] values;

	/**
	 * Count of chars in use; it starts at the wrapped array's length.
	 */
	int size;

	public SearchViewWithComboLayout(char[] c) {
		CardChangePinActivity.getCharacterSetECIByName(c, StringTable.get(29506));
		values = c;
		size = c.length;
		ensureCapacity(10);
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public void ensureCapacity(int i) {
		if (values.length < i) {
			final char[] tmp = values;
			// Grow to double the current length, or to the requested length if that is larger.
			int size = tmp.length * 2;
			// Example: a length of 10 with a request for 15 grows to 20, while a request for 25
			// grows to 25.
			if (i >= size) size = i;
			char[] arrayOfChar = Arrays.copyOf(tmp, size);
			CardChangePinActivity.values(arrayOfChar, StringTable.get(29508));
			values = arrayOfChar;
		}
	}

	@Override
	public Object build() {
		// Copies only the first size chars into a new array, separate from values.
		char[] arrayOfChar = Arrays.copyOf(values, size);
		CardChangePinActivity.values(arrayOfChar, StringTable.get(29507));
		return arrayOfChar;
	}
}
