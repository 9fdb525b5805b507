/*
 * Abstract map built on AbstractMap whose entries come from the subclass's buildEntrySet. The
 * final keySet and size route through the overridable keySetInternal and superSize, which by
 * default use AbstractMap's versions built on that entry set. The final values method uses
 * AbstractMap's view of the same entries.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CustomsTaxMap<K, V> extends AbstractMap<K, V>
        implements Map<K, V>, LogPinningInput {

    public CustomsTaxMap() {}

    public abstract Set buildEntrySet();

    @Override
    public final Set<Entry<K, V>> entrySet() {
        return buildEntrySet();
    }

    @Override
    public final Set<K> keySet() {
        return (Set) keySetInternal();
    }

    @Override
    public final int size() {
        return superSize();
    }

    public Set<Object> keySetInternal() {
        return (Set<Object>) super.keySet();
    }

    public int superSize() {
        return super.size();
    }

    @Override
    public final Collection<V> values() {
        return super.values();
    }
}
