/*
 * Boxes each nextInt result so subclasses work as a plain Iterator; remove always throws.
 */
package o;

import java.util.Iterator;

import hooks.android.StringTable;

public abstract class PickerViewWithPrefix implements Iterator, Marker {
    public abstract int nextInt();

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.getString(8916));
    }
}
