/*
 * Presents a long[] as a Collection of IdentityHeaderViewIdentityRowIds objects. Iteration boxes
 * each raw value through IdentityHeaderViewIdentityRowIds.of, and contains and containsAll read
 * the argument's value field and search the array with setDataObject.indexOf. All mutating
 * Collection methods, including the iterator's remove, throw UnsupportedOperationException, while
 * the static set writes straight into a raw array. hashCode follows the array contents through
 * Arrays.hashCode, and equals compares arrays with CardChangePinActivity.areEqual. Static helpers
 * work on bare arrays without wrapping them.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import hooks.android.StringTable;

// Read-only collection view over an array of raw long values.
public final class setFastScrollEnabled implements Collection, setOnboardingExp {
    /**
     * The caller's array is stored as given by box, so writes made through set on that array show
     * up in this view.
     */
    public final long[] elements;

    static final class ArrayIterator implements Iterator, setOnboardingExp {
        private int index;
        private final long[] array;

        public ArrayIterator(long[] array) {
            CardChangePinActivity.checkNotNull(array, StringTable.lookup(12609));
            this.array = array;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public final Object next() {
            // Reads the cursor, advances it, then boxes the value. Past the end it throws
            // NoSuchElementException with the cursor as the message, for example "3" for a
            // 3-element array.
            int i = this.index;
            long[] items = this.array;
            if (i < items.length) {
                this.index = i + 1;
                return IdentityHeaderViewIdentityRowIds.of(IdentityHeaderViewIdentityRowIds.identity(items[i]));
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException(StringTable.lookup(12610));
        }
    }

    /**
     * Wraps the array without copying it.
     */
    public static final setFastScrollEnabled box(long[] array) {
        return new setFastScrollEnabled(array);
    }

    /**
     * Returns the same array after passing it to CardChangePinActivity.checkNotNull, with no copy.
     */
    public static long[] create(long[] array) {
        CardChangePinActivity.checkNotNull(array, StringTable.lookup(24527));
        return array;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException(StringTable.lookup(24528));
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.lookup(24529));
    }

    /**
     * An empty argument gives true. Otherwise every element must be an
     * IdentityHeaderViewIdentityRowIds whose value occurs in the array. The first element of
     * another type, or with a value that is absent, gives false.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        String name = StringTable.lookup(24532);
        CardChangePinActivity.checkNotNull(collection, name);
        long[] array = this.elements;
        CardChangePinActivity.checkNotNull(collection, name);
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (element instanceof IdentityHeaderViewIdentityRowIds) {
                    long value = ((IdentityHeaderViewIdentityRowIds) element).value;
                    CardChangePinActivity.checkNotNull(array, name);
                    if (setDataObject.indexOf(array, value) >= 0) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    private setFastScrollEnabled(long[] elements) {
        this.elements = elements;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        CardChangePinActivity.checkNotNull(array, StringTable.lookup(24536));
        return ManifestActivity.toArray((Collection) this, array);
    }

    public static long[] empty() {
        long[] array = new long[0];
        CardChangePinActivity.checkNotNull(array, StringTable.lookup(24526));
        return array;
    }

    /**
     * Reads index i and passes it through IdentityHeaderViewIdentityRowIds.identity. An
     * out-of-range i throws ArrayIndexOutOfBoundsException.
     */
    public static final long get(long[] array, int i) {
        return IdentityHeaderViewIdentityRowIds.identity(array[i]);
    }

    public static final void set(long[] array, int i, long value) {
        array[i] = value;
    }

    /**
     * Any argument that is not an IdentityHeaderViewIdentityRowIds, including null, gives false.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof IdentityHeaderViewIdentityRowIds)) {
            return false;
        }
        long value = ((IdentityHeaderViewIdentityRowIds) obj).value;
        long[] array = this.elements;
        CardChangePinActivity.checkNotNull(array, StringTable.lookup(24531));
        return setDataObject.indexOf(array, value) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another setFastScrollEnabled can be equal. A different Collection holding the same
        // boxed elements is not.
        if (!(other instanceof setFastScrollEnabled)) {
            return false;
        }
        return CardChangePinActivity.areEqual(this.elements, ((setFastScrollEnabled) other).elements);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException(StringTable.lookup(24533));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.lookup(24534));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.lookup(24535));
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.elements);
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override
    public final Iterator<IdentityHeaderViewIdentityRowIds> iterator() {
        // The cast is unchecked: ArrayIterator is raw, but its next returns
        // IdentityHeaderViewIdentityRowIds objects.
        return (Iterator) new ArrayIterator(this.elements);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException(StringTable.lookup(24530));
    }

    @Override
    public final String toString() {
        // Output is the looked-up prefix, then the array in Arrays.toString form, then a closing
        // parenthesis, for example prefix + "[1, 2])".
        return new StringBuilder(StringTable.lookup(24537)).append(Arrays.toString(this.elements)).append(')').toString();
    }

    public static int size(long[] array) {
        return array.length;
    }

    public static Iterator<IdentityHeaderViewIdentityRowIds> iterator(long[] array) {
        return (Iterator) new ArrayIterator(array);
    }

    @Override
    public final Object[] toArray() {
        return ManifestActivity.toArray((Collection) this);
    }
}
