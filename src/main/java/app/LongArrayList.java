/*
 * Keeps primitive longs in a growable array behind the boxed List API of AbstractProtobufList. The
 * Object-typed get, set, add and remove box or unbox and work on the array directly, every
 * structural change bumps modCount, and mutableCopyWithCapacity hands out a resized copy. A shared
 * EMPTY instance is frozen during class initialisation.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import hooks.android.StringTable;

/**
 * Growable list of primitive longs. Only the first size slots of elements are in use, and mutators
 * call ensureIsMutable first so a frozen list rejects changes.
 */
final class LongArrayList extends AbstractProtobufList
        implements PrimitiveList, RandomAccess {

    private static final LongArrayList EMPTY;

    static {
        EMPTY = new LongArrayList();
        EMPTY.makeImmutable();
    }

    private long[] elements;

    private int size;

    LongArrayList() {
        this(new long[10], 0);
    }

    /**
     * Adopts the array as given; mutableCopyWithCapacity passes a fresh Arrays.copyOf result, so a
     * copy shares no storage with its source.
     */
    private LongArrayList(long[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(StringTable.get(8018));
        }
        System.arraycopy(elements,toIndex,elements,fromIndex, size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        LongArrayList other = (LongArrayList) o;
        if (size != other.size) {
            return false;
        }

        final long[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each value as 31 * result plus ListSupport.hashLong, the same fold List.hashCode
        // applies to its elements.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + ListSupport.hashLong(elements[i]);
        }
        return result;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int size) {
        if (size < this.size) {
            throw new IllegalArgumentException();
        }

        return new LongArrayList(Arrays.copyOf(elements, size), this.size);
    }

    public final long getLong(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final int size() {
        return size;
    }

    private final void insertLong(int index,  long element) {
        ensureIsMutable();

        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // A full array grows to size * 3 / 2 + 1, e.g. 10 to 16, and elements are copied
            // around the gap in two passes.
            long[] newElements = new long[((size * 3) / 2) + 1];

            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);

            this.elements = newElements;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll( Collection collection) {
        ensureIsMutable();

        ListSupport.requireNonNull(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }

        LongArrayList list = (LongArrayList) collection;
        // An empty argument changes nothing, leaves modCount alone and returns false.
        if (list.size == 0) {
            return false;
        }

        // Rejects totals above Integer.MAX_VALUE before size + list.size could wrap negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;

        return true;
    }

    @Override
    public final boolean remove( Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // elements[i] is boxed to Long, so only a Long of equal value matches: Integer 5 does
            // not remove 5L. Only the first match is removed.
            if (o.equals(elements[i])) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                --size;
                ++modCount;
                return true;
            }
        }

        return false;
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private final String outOfBoundsMessage(int index) {
        return StringTable.get(8016) + index + StringTable.get(8017) + size;
    }

    @Override
    public final Object set( int index,  Object element) {
        // Cast and unboxing come before the mutability and index checks, so a non-Long or null
        // argument fails first, even on a frozen list.
        long newValue = (Long) element;
        ensureIsMutable();
        checkIndex(index);
        long oldValue = elements[index];
        elements[index] = newValue;
        return oldValue;
    }

    @Override
    public final Object remove( int index) {
        ensureIsMutable();
        checkIndex(index);
        long value = elements[index];
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        --size;
        ++modCount;
        return value;
    }

    @Override
    public final void add(int index,  Object element) {
        insertLong(index, (Long) element);
    }

    @Override
    public final Object get( int index) {
        return getLong(index);
    }
}
