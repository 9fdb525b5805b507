/*
 * Walks the entries of an ArrayBackedSortedMap, first those in its entryList by position and then
 * those of its overflowEntries map, whose iterator is created only when first needed.
 */
package o;

import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;

final class EntryIterator implements Iterator {
	private final ArrayBackedSortedMap owner;
	private int index;
	private boolean canRemove;
	private Iterator cachedIterator;

	EntryIterator(ArrayBackedSortedMap nested) {
		owner = nested;
		index = -1;
	}

	private final Iterator entryIterator() {
		if (cachedIterator == null) {
			cachedIterator = owner.overflowEntries.entrySet().iterator();
		}
		return cachedIterator;
	}

	@Override
	public final boolean hasNext() {
		if (index + 1 < owner.entryList.size()) {
			return true;
		}
		return !owner.overflowEntries.isEmpty() && entryIterator().hasNext();
	}

	@Override
	public final Object next() {
		// Each next call allows exactly one remove, and remove clears the flag again.
		canRemove = true;
		index++;
		return index < owner.entryList.size() ? (Map.Entry) owner.entryList.get(index) : (Map.Entry) entryIterator().next();
	}

	@Override
	public final void remove() {
		if (!canRemove) {
			throw new IllegalStateException(StringTable.get(5763));
		}
		canRemove = false;
		owner.checkMutable();
		if (index < owner.entryList.size()) {
			ArrayBackedSortedMap target = owner;
			// Stepping index back one makes the next call land on the entry that slides into the
			// removed slot, e.g. removing at 2 sets index to 1, so next reads position 2 again.
			int removed = index;
			index = removed - 1;
			target.removeEntryAt(removed);
			return;
		}
		entryIterator().remove();
	}
}
