/*
 * Boxes each nextByte result so subclasses work as a plain Iterator; remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

import hooks.android.StringTable;

public abstract class PartialPhoneNumberInputView implements Iterator, Marker {
    public abstract byte nextByte();

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.getString(26371));
    }
}
