/*
 * Protobuf string list whose backing list may hold String, zzps or UTF-8 byte[] elements; reads
 * convert on demand and write the String back when it can be cached. Mutating methods call
 * ensureIsMutable before touching the backing list and bump modCount afterwards.
 */
package app;

import com.google.android.gms.internal.gtm.zzps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess {

    /**
     * Shared empty instance, made immutable once in the static initializer and exposed through
     * immutableEmpty.
     */
    private static final LazyStringArrayList MUTABLE_EMPTY = new LazyStringArrayList();
    private static final LazyStringList immutableEmpty;

    /**
     * Elements are String, zzps or byte[]; asString and get handle these three, and any other type
     * fails the byte[] cast.
     */
    private final List<Object> list;

    static {
        MUTABLE_EMPTY.makeImmutable();
        immutableEmpty = MUTABLE_EMPTY;
    }

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList<Object>(i));
    }

    private LazyStringArrayList(ArrayList<Object> backingList) {
        list = backingList;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // A lazy source is copied through its unmodifiable view, so its raw elements are copied
        // unconverted.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnmodifiableView();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        list.clear();
        modCount ++;
    }

    @Override
    public final Object getRaw(int i) {
        return list.get(i);
    }

    /**
     * Converts a raw element for returning from set and remove, with no caching since the element
     * has left the list.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzps) {
            return ((zzps) obj).zznc();
        }
        return Utf8.decodeUtf8((byte[]) obj);
    }

    @Override
    public final List<?> getUnmodifiableView() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final LazyStringList asMutable() {
        return isMutable() ? new ProtobufArrayList(this) : this;
    }

    /**
     * Only String values are accepted; any other object fails the cast before the list is touched.
     * Returns the previous element converted to String.
     */
    @Override
    public final Object set(int i, Object obj) {
        CharSequence charSequence = (String) obj;
        ensureIsMutable();
        return LazyStringArrayList.asString(list.set(i, charSequence));
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public final boolean remove(Object obj) {
        return super.remove(obj);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = list.remove(i);
        modCount++;
        return LazyStringArrayList.asString(remove);
    }

    @Override
    public final boolean isMutable() {
        return super.isMutable();
    }

    @Override
    public final void add(int i, Object obj) {
        CharSequence charSequence = (String) obj;
        ensureIsMutable();
        list.add(i, charSequence);
        modCount++;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * The new capacity may not be below the current size: for size 3, capacity 5 copies all three
     * elements into a fresh mutable list, while capacity 2 throws IllegalArgumentException.
     */
    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        if (i >= size()) {
            ArrayList<Object> arrayList = new ArrayList<>(i);
            arrayList.addAll(list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Converts a non-String element on read and stores the String back so later calls skip the
     * conversion. A zzps element is replaced only when zznd returns true, a byte[] element only
     * when it is valid UTF-8, so invalid bytes are decoded again on every call.
     */
    @Override
    public final Object get(int i) {
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        String value;
        if (obj instanceof zzps) {
            zzps byteString = (zzps) obj;
            value = byteString.zznc();
            if (byteString.zznd()) {
                list.set(i, value);
            }
            return value;
        }
        byte[] utf8Bytes = (byte[]) obj;
        value = Utf8.decodeUtf8(utf8Bytes);
        // cache the decoded string only when the bytes are valid UTF-8
        if (Utf8.isValidUtf8(utf8Bytes)) {
            list.set(i, value);
        }
        return value;
    }
}
