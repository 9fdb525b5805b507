/*
 * Provides readOnlySetOf, which returns the shared empty set for no elements, a singleton holding
 * the only element for one, and the same set object for two or more.
 */
package o;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.EmptySet;

import hooks.android.StringTable;

public class QuickMoneyTransferDescriptionInputView extends SetUtilsBase {
    // empty and single-element sets are replaced by compact instances
    public static final <T> Set<T> readOnlySetOf(Set<? extends T> set) {
        CardChangePinActivity.checkParameterNotNull(set, StringTable.get(3943));
        switch (set.size()) {
            case 0:
                return (Set) EmptySet.INSTANCE;
            case 1:
                Set<T> singleton = Collections.singleton(set.iterator().next());
                CardChangePinActivity.checkValueNotNull(singleton, StringTable.get(3943));
                return singleton;
            default:
                // No copy is made here, so later changes to the caller's set show through the
                // returned set.
                return (Set<T>) set;
        }
    }
}
