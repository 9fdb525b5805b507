/*
 * Provides helpers for SparseObjectArray. Removed entries are marked with one shared DELETED
 * object until compact squeezes them out.
 */
package app;

import hooks.android.StringTable;

public final class SparseArrays {
	private static final Object DELETED;

	static {
		DELETED = new Object();
	}

	public static final Object getDeleted() {
		return SparseArrays.DELETED;
	}

	public static final void compact(final SparseObjectArray<?> array) {
		compactArray(array);
	}

	// moves the live entries to the front and drops the deleted ones
	private static final <E> void compactArray(final SparseObjectArray<E> array) {
		final int size = array.size;
		final int[] keys = array.keys;
		final Object[] items = array.items;
		int kept = 0;
		for (int i = 0; i < size; ++i) {
			final Object o = items[i];
			if (o != getDeleted()) {
				if (i != kept) {
					keys[kept] = keys[i];
					items[kept] = o;
					items[i] = null;
				}
				++kept;
			}
		}
		array.hasGarbage = false;
		array.size = kept;
	}

	public static final <E> E getOrNull(final SparseObjectArray<E> array, final int key) {
		Preconditions.checkNotNull(array, StringTable.get(6935));
		// Searches only the first size keys, without compacting first. A deleted slot keeps its
		// key, so it can be found and must then be treated as absent.
		final int index = ArraySearch.binarySearch(array.keys, array.size, key);
		if (index >= 0 && array.items[index] != getDeleted()) {
			return (E)array.items[index];
		}
		return null;
	}

	public static final <E> E getOrDefault(final SparseObjectArray<E> array, final int key, final E e) {
		Preconditions.checkNotNull(array, StringTable.get(6936));
		final int index = ArraySearch.binarySearch(array.keys, array.size, key);
		if (index >= 0 && array.items[index] != getDeleted()) {
			return (E)array.items[index];
		}
		return e;
	}
}
