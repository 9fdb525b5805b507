/*
 * Keeps list elements as String, zzbb or byte[] and turns them into String only when read,
 * sometimes storing the converted String back in place. Every write goes through checkModifiable
 * first. Structural changes (add, remove, clear, addAll) bump modCount, while set does not.
 */
package o;

import com.google.android.gms.internal.clearcut.zzbb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends prepareDialog implements LazyStringList, RandomAccess {
    private static final LazyStringArrayList EMPTY;
    private static final LazyStringList EMPTY_UNMODIFIABLE;
    private final List<Object> list;

    static {
        // A shared empty instance frozen by makeImmutable, so it can be handed out without making
        // copies.
        EMPTY = new LazyStringArrayList();
        EMPTY.makeImmutable();
        EMPTY_UNMODIFIABLE = EMPTY;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The new capacity may not be smaller than the current size; size 5 with capacity 3
        // throws.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> arrayList = new ArrayList<>(i);
        arrayList.addAll(list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A modifiable list gets a read-only wrapper; one already immutable is returned as is.
        return isModifiable() ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast means only String values can be stored through set or add; any other type fails
        // with ClassCastException.
        String str = (String) obj;
        checkModifiable();
        // The replaced element is returned as a String even if it was stored in raw form.
        return asString(list.set(i, str));
    }

    @Override
    public final Object remove(int i) {
        checkModifiable();
        Object remove = list.remove(i);
        modCount++;
        return asString(remove);
    }

    @Override
    public final Object getRaw(int i) {
        return list.get(i);
    }

    @Override
    public final Object get(int i) {
        Object obj = list.get(i);
        String str;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzbb) {
            zzbb byteString = (zzbb) obj;
            obj = byteString.zzz();
            // The converted String replaces the stored zzbb only when zzaa() is true; otherwise
            // each read converts again.
            if (byteString.zzaa()) {
                list.set(i, obj);
            }
            return obj;
        }
        byte[] bArr = (byte[]) obj;
        str = Utf8.valueOf(bArr);
        // byte[] elements are likewise replaced by their decoded String only when
        // Utf8.isEmptyBytes returns true.
        if (Utf8.isEmptyBytes(bArr)) {
            list.set(i, str);
        }
        return str;
    }

    @Override
    public final void clear() {
        checkModifiable();
        list.clear();
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkModifiable();
        // Copying the raw elements of another LazyStringList keeps them in their stored form,
        // unconverted.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        checkModifiable();
        list.add(i, str);
        modCount++;
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj instanceof zzbb ? ((zzbb) obj).zzz() : Utf8.valueOf((byte[]) obj);
    }

    private LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList<Object>(i));
    }

    public LazyStringArrayList() {
        this(10);
    }

    @Override
    public final boolean remove(Object obj) {
        return super.remove(obj);
    }

    @Override
    public final boolean isModifiable() {
        return super.isModifiable();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
