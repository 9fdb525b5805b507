/*
 * Wraps a byte array as a read-only Collection whose elements are UnsignedByte values. Static
 * helpers act on bare arrays, and box() wraps one; the instance methods call those helpers or use
 * setDataObject.indexOf to test membership. The mutating Collection methods throw
 * UnsupportedOperationException, and equals and hashCode follow the array contents.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import hooks.android.StringTable;

public final class InvestmentsSelectorView implements Collection, Marker {
    /**
     * The array is stored as given, so writes made through set() on the same array show through
     * this view.
     */
    public final byte[] data;

    /**
     * Null-checks the array and returns it unchanged.
     */
    public static byte[] checked(byte[] bArr) {
        CardChangePinActivity.checkNotNullParameter(bArr, StringTable.get(18074));
        return bArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException(StringTable.get(18075));
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.get(18076));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException(StringTable.get(18077));
    }

    public static byte[] empty() {
        byte[] bArr = new byte[0];
        CardChangePinActivity.checkNotNullParameter(bArr, StringTable.get(18073));
        return bArr;
    }

    /**
     * Reads index i and wraps it with UnsignedByte.create; an index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte get(byte[] bArr, int i) {
        return UnsignedByte.create(bArr[i]);
    }

    /**
     * Writes straight into the array.
     */
    public static final void set(byte[] bArr, int i, byte b) {
        bArr[i] = b;
    }

    public static int size(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public final int size() {
        return data.length;
    }

    private InvestmentsSelectorView(byte[] bArr) {
        this.data = bArr;
    }

    public static final InvestmentsSelectorView box(byte[] bArr) {
        return new InvestmentsSelectorView(bArr);
    }

    /**
     * Returns a new cursor that starts at index 0.
     */
    public static Iterator<UnsignedByte> iterator(byte[] bArr) {
        return (Iterator) new ByteIterator(bArr);
    }

    @Override
    public final Iterator<UnsignedByte> iterator() {
        return iterator(this.data);
    }

    static final class ByteIterator implements Iterator, Marker {
        private int index;
        private final byte[] array;

        public ByteIterator(byte[] bArr) {
            CardChangePinActivity.checkNotNullParameter(bArr, StringTable.get(23590));
            this.array = bArr;
        }

        @Override
        public final Object next() {
            int i = this.index;
            byte[] bArr = this.array;
            // Returns the byte at index and advances; reading past the end throws
            // NoSuchElementException with the index as its message, for example "3" for a 3-byte
            // array.
            if (i < bArr.length) {
                this.index = i + 1;
                return UnsignedByte.box(UnsignedByte.create(bArr[i]));
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException(StringTable.get(23591));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two views are equal only when areEqual accepts both data arrays.
        return (obj instanceof InvestmentsSelectorView) && CardChangePinActivity.areEqual(this.data, ((InvestmentsSelectorView) obj).data);
    }

    @Override
    public final int hashCode() {
        // The hash is content-based, so views over equal arrays hash alike.
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return StringTable.get(18084) + Arrays.toString(this.data) + ')';
    }

    @Override
    public final Object[] toArray() {
        return ManifestActivity.toArray((Collection) this);
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        CardChangePinActivity.checkNotNullParameter(tArr, StringTable.get(18083));
        return ManifestActivity.toArrayInto((Collection) this, tArr);
    }

    @Override
    public final boolean isEmpty() {
        return data.length == 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only an UnsignedByte can match; its raw byte is searched with setDataObject.indexOf, and
        // a negative result means it is absent.
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        byte value = ((UnsignedByte) obj).data;
        byte[] bArr = this.data;
        CardChangePinActivity.checkNotNullParameter(bArr, StringTable.get(18078));
        return setDataObject.indexOf(bArr, value) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        String name = StringTable.get(18079);
        CardChangePinActivity.checkNotNullParameter(collection, name);
        byte[] bArr = this.data;
        CardChangePinActivity.checkNotNullParameter(collection, name);
        Iterable iterable = (Iterable) collection;
        // An empty argument is always contained, even when data is empty.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object next : iterable) {
            // Returns false at the first element that is not an UnsignedByte or is not found in
            // data.
            if (!(next instanceof UnsignedByte)) {
                return false;
            }
            byte value = ((UnsignedByte) next).data;
            CardChangePinActivity.checkNotNullParameter(bArr, name);
            if (setDataObject.indexOf(bArr, value) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException(StringTable.get(18080));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.get(18081));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException(StringTable.get(18082));
    }
}
