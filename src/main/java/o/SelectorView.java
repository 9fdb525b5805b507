/*
 * A singleton comparator that orders Comparable values by their own compareTo. reversed returns
 * the shared comparator held in setOnSearchViewKeyboardListener.
 */
package o;

import java.util.Comparator;

import hooks.android.StringTable;

public final class SelectorView implements Comparator {

    public static final SelectorView INSTANCE = new SelectorView();

    private SelectorView() {
    }

    @Override
    public int compare(Object a, Object b) {
        // The casts throw ClassCastException for arguments that are not Comparable.
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        String s = StringTable.get(30700);
        CardChangePinActivity.getCharacterSetECIByName(first, s);
        CardChangePinActivity.getCharacterSetECIByName(second, s);
        return first.compareTo(second);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator) setOnSearchViewKeyboardListener.getCharacterSetECIByName;
    }
}
