/*
 * Entry-set view of an ArrayBackedSortedMap. Size, clear and removal delegate to the map,
 * iteration uses EntryIterator, and an entry counts as present when the map's value for its key
 * matches the entry's value by identity or equals.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

class MapEntrySet extends AbstractSet {
	private final ArrayBackedSortedMap map;

	MapEntrySet(ArrayBackedSortedMap nested) {
		super();
		map = nested;
	}

	@Override
	public Iterator iterator() {
		return new EntryIterator(map);
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public boolean contains(Object object) {
		Map.Entry entry = (Map.Entry) object;
		Object obj = map.get(entry.getKey());
		Object value = entry.getValue();
		return obj == value || (obj != null && obj.equals(value));
	}

	@Override
	public boolean remove(Object object) {
		Map.Entry entry = (Map.Entry) object;
		if (contains(entry)) {
			map.remove(entry.getKey());
			return true;
		}
		return false;
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public boolean add(Object object) {
		Map.Entry entry = (Map.Entry) object;
		if (contains(entry)) {
			return false;
		}
		// The key is cast to Comparable, so keys must implement it; an entry already present
		// leaves the map unchanged and returns false.
		map.putEntry((Comparable)entry.getKey(), entry.getValue());
		return true;
	}
}
