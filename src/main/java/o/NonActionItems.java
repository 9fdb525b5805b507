/*
 * Adds no names in addNames, and starts flags at UNSET.
 */
package o;

import java.util.HashSet;

abstract class NonActionItems extends AttributeHolder {
    int flags = NonActionItems.UNSET;

    @Override
    final void addNames(HashSet<String> n) {
    }
}
