/*
 * Builds new insertion-ordered sets that extend an input set and leave it unchanged. plus adds one
 * element, and plusAll adds every element of an iterable. Both presize a LinkedHashSet through
 * MapCapacity.forSize from the expected element count.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import hooks.android.StringTable;

public class RadioButtonView extends QuickMoneyTransferDescriptionInputView {
    public static final <T> Set<T> plus(Set<? extends T> set, T t) {
        CardChangePinActivity.checkParameterNotNull(set, StringTable.get(25370));
        Collection linkedHashSet = new LinkedHashSet(MapCapacity.forSize(set.size() + 1));
        linkedHashSet.addAll(set);
        // If the element is already present, LinkedHashSet ignores it, so order and size stay as
        // they were.
        linkedHashSet.add(t);
        return (Set) linkedHashSet;
    }

    public static final <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> iterable) {
        CardChangePinActivity.checkParameterNotNull(set, StringTable.get(25371));
        CardChangePinActivity.checkParameterNotNull(iterable, StringTable.get(25371));
        Integer knownSize = IterableHelper.sizeOrNull(iterable);
        // When sizeOrNull yields null, double the set's size is the guess. With a known size, for
        // example a set of 3 and an iterable of 4, the capacity is sized for 7.
        int intValue = knownSize != null ? set.size() + knownSize.intValue() : set.size() * 2;
        Collection linkedHashSet = new LinkedHashSet(MapCapacity.forSize(intValue));
        linkedHashSet.addAll(set);
        IterableHelper.addAll(linkedHashSet, iterable);
        return (Set) linkedHashSet;
    }
}
