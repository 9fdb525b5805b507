/*
 * Wraps an int array as a read-only Collection whose elements are produced as IndexableListView
 * objects, and adds static helpers that work on a bare int array. contains and containsAll match
 * an element's values field against the array. Iteration converts each int as it is reached. Every
 * mutating Collection method throws UnsupportedOperationException. The wrapper keeps the array it
 * is given rather than a copy, so set on that array changes what the collection reports.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import hooks.android.StringTable;

public final class IdentityHeaderViewIdentityHeaderBean implements Collection, Marker {
    /**
     * Backing store, which may be shared with the caller of of; its length is the collection size.
     */
    public final int[] elements;

    private IdentityHeaderViewIdentityHeaderBean(int[] elements) {
        this.elements = elements;
    }

    public static final IdentityHeaderViewIdentityHeaderBean of(int[] array) {
        return new IdentityHeaderViewIdentityHeaderBean(array);
    }

    public static int[] emptyArray() {
        return new int[0];
    }

    public static int[] fromArray(int[] array) {
        return array;
    }

    public static int size(int[] array) {
        return array.length;
    }

    /**
     * Converts array[index] through IndexableListView.getCharacterSetECIByName; an index outside
     * 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public static final int get(int[] array, int index) {
        return IndexableListView.getCharacterSetECIByName(array[index]);
    }

    public static final void set(int[] array, int index, int value) {
        array[index] = value;
    }

    public static Iterator<IndexableListView> iterator(int[] array) {
        return (Iterator) new IntArrayIterator(array);
    }

    @Override
    public final boolean contains(Object element) {
        // null and other types are never contained, so contains(null) returns false instead of
        // throwing.
        if (!(element instanceof IndexableListView)) {
            return false;
        }
        int value = ((IndexableListView) element).values;
        return setDataObject.indexOf(this.elements, value) >= 0;
    }

    @Override
    public final boolean add(Object element) {
        // All six mutators throw, which keeps the collection unchanged through this interface.
        throw new UnsupportedOperationException(StringTable.get(23875));
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.get(23876));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException(StringTable.get(23877));
    }

    @Override
    public final Iterator<IndexableListView> iterator() {
        int[] array = this.elements;
        return (Iterator) new IntArrayIterator(array);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException(StringTable.get(23880));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.get(23881));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.get(23882));
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ManifestActivity.copyToArray((Collection) this, array);
    }

    @Override
    public final Object[] toArray() {
        return ManifestActivity.getCharacterSetECIByName((Collection) this);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        int[] array = this.elements;
        // An empty argument counts as contained even when elements is empty.
        if (collection.isEmpty()) {
            return true;
        }

        // Stops at the first element that is not an IndexableListView or is absent. For example,
        // with elements {3, 5} and values 5 then 7, 5 is found, 7 gets a negative index, and the
        // result is false.
        for (Object element : collection) {
            if (!(element instanceof IndexableListView)) {
                return false;
            }

            int value = ((IndexableListView) element).values;
            if (setDataObject.indexOf(array, value) < 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final String toString() {
        // Output is the StringTable prefix, then the array as Arrays.toString prints it (for
        // example [1, 2]), then a closing parenthesis.
        return new StringBuilder(StringTable.get(23884)).append(Arrays.toString(this.elements)).append(')').toString();
    }

    @Override
    public final int hashCode() {
        int[] array = this.elements;
        return Arrays.hashCode(array);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityHeaderViewIdentityHeaderBean)) {
            return false;
        }
        // Only another instance of this class can be equal; the two arrays are then compared by
        // CardChangePinActivity.
        return CardChangePinActivity.getCharacterSetECIByName(this.elements, ((IdentityHeaderViewIdentityHeaderBean) other).elements);
    }

    /**
     * Walks the array upward from index 0, one element per next call. It reads the live array, so
     * writes made during iteration appear in later elements.
     */
    static final class IntArrayIterator implements Iterator, Marker {
        private final int[] array;
        private int position;

        public IntArrayIterator(int[] array) {
            this.array = array;
        }

        @Override
        public final boolean hasNext() {
            return this.position < this.array.length;
        }

        @Override
        public final Object next() {
            int index = this.position;
            int[] array = this.array;
            // Past the end it throws NoSuchElementException with the position as its message.
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.position));
            }
            this.position = index + 1;
            return IndexableListView.box(IndexableListView.getCharacterSetECIByName(array[index]));
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException(StringTable.get(4025));
        }
    }
}
