/*
 * List base that guards mutation with a one-way flag. The overridden add, addAll, clear, remove,
 * removeAll, retainAll and set call checkMutable first, which throws UnsupportedOperationException
 * once makeImmutable has run. Subclasses supply the elements through AbstractList's get and size.
 * equals and hashCode reach elements by index through get.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class GuardedList<E> extends AbstractList<E> implements LockableList<E> {
    /**
     * Starts true; only makeImmutable changes it, and nothing here sets it back.
     */
    private boolean mutable = true;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator comparison; RandomAccess lists
        // are compared by index below.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Calls equals on this list's element, so a null element here throws
            // NullPointerException.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Example: element hashes 2 then 3 give 31*1+2 = 33, then 31*33+3 = 1026; int overflow
            // wraps silently.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public boolean add(E e) {
        checkMutable();
        // AbstractList.add(E) calls add(size(), e), so the check runs again in the indexed
        // overload.
        return super.add(e);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, E e) {
        checkMutable();
        super.add(i, e);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int i, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(i, collection);
    }

    @Override // java.util.AbstractCollection
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override // o.LockableList
    public boolean isMutable() {
        return this.mutable;
    }

    @Override // o.LockableList
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override // java.util.AbstractList, java.util.List
    public E remove(int i) {
        checkMutable();
        return super.remove(i);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public E set(int i, E e) {
        checkMutable();
        return super.set(i, e);
    }

    /**
     * Protected so subclasses can run the same guard before their own mutating code.
     */
    protected final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
