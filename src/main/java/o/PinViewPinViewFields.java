/*
 * Boxes each nextFloat result so subclasses work as a plain Iterator; remove always throws.
 */
package o;

import java.util.Iterator;

import hooks.android.StringTable;

public abstract class PinViewPinViewFields implements Iterator, Marker {
    public abstract float nextFloat();

    @Override
    public Object next() {
        return Float.valueOf(nextFloat());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.getString(14135));
    }
}
