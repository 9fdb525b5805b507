package o;

import java.util.Comparator;

/**
 * Orders comparables from greatest to least; its reverse is the natural order (SelectorView).
 */
final class setOnSearchViewKeyboardListener implements Comparator<Comparable<Object>> {
    static final setOnSearchViewKeyboardListener getCharacterSetECIByName = new setOnSearchViewKeyboardListener();

    private setOnSearchViewKeyboardListener() {
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return b.compareTo(a);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return SelectorView.INSTANCE;
    }
}
