/*
 * Static helpers that build maps from kotlin Pair values and look up keys. Builders pick the
 * result by size: no entries give the shared EmptyMap.INSTANCE, one entry gives a singleton map,
 * and more give a LinkedHashMap that keeps insertion order. Several helpers call methods of the
 * same names on MapBuilders, and every method first checks its arguments through
 * CardChangePinActivity with a message taken from the string table.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.EmptyMap;

import hooks.android.StringTable;

public class PrefilledSimpleViewWithHeader extends PrefilledSimpleView {
    /**
     * With pairs present, the map is presized with MapBuilders.mapCapacity for the pair count
     * before the pairs are inserted through MapBuilders.putAllPairs.
     */
    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        String tmpString = StringTable.get(3113);
        CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
        Map map;
        // An empty array returns the shared EmptyMap instance, not a new map.
        if (pairs.length > 0) {
            map = new LinkedHashMap(MapBuilders.mapCapacity(pairs.length));
            CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
            CardChangePinActivity.checkNotNullParameter(map, tmpString);
            MapBuilders.putAllPairs(map, pairs);
        } else {
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            CardChangePinActivity.checkNotNullExpression(emptyMap, tmpString);
            map = emptyMap;
        }

        return map;
    }

    /**
     * A DefaultingMap returns its default value for any key without the key being looked up.
     */
    public static final <K, V> V getOrThrow(Map<K, ? extends V> map, K key) {
        String tmpString = StringTable.get(3117);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        if (map instanceof DefaultingMap) {
            return (V) ((DefaultingMap) map).getDefaultValue();
        }
        V value = map.get(key);
        // A null from get is accepted only if the key is present, so a key mapped to null returns
        // null, while an absent key throws NoSuchElementException.
        if (value == null && !map.containsKey(key)) {
            StringBuilder builder = new StringBuilder(StringTable.get(3118)).append(key).append(StringTable.get(3119));
            throw new NoSuchElementException(builder.toString());
        }

        return value;
    }

    /**
     * Pairs are put in array order, so a repeated key keeps its last value; for example,
     * (a,1),(a,2) leaves a=2.
     */
    public static final <K, V> void putAllPairs(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        String tmpString = StringTable.get(3116);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
        for (Pair pair : pairs) {
            map.put((K) pair.component1(), (V) pair.component2());
        }
    }

    public static final <K, V> void putAllIterable(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        String tmpString = StringTable.get(3115);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.component1(), pair.component2());
        }
    }

    /**
     * A Collection's size is known in advance, so sizes 0 and 1 return at once without building a
     * LinkedHashMap.
     */
    public static final <K, V> Map<K, V> toMapFromPairs(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        String tmpString = StringTable.get(3114);
        CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
        if (pairs instanceof Collection) {
            Collection collection = (Collection) pairs;
            switch (collection.size()) {
                case 0:
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    CardChangePinActivity.checkNotNullExpression(emptyMap, tmpString);
                    return emptyMap;
                case 1:
                    // A List is read by index; any other collection uses the first element of its
                    // iterator.
                    Pair pair = (Pair) (pairs instanceof List ? ((List) pairs).get(0) : pairs.iterator().next());
                    CardChangePinActivity.checkNotNullParameter(pair, tmpString);
                    // The map from Collections.singletonMap cannot be modified.
                    Map singleMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                    CardChangePinActivity.checkNotNullResult(singleMap, tmpString);
                    return singleMap;
            }

            Map map = new LinkedHashMap(MapBuilders.mapCapacity(collection.size()));
            CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
            CardChangePinActivity.checkNotNullParameter(map, tmpString);
            MapBuilders.putAllIterable(map, pairs);
            return map;
        }

        // A plain Iterable has no known size, so a LinkedHashMap with default capacity is filled
        // first and then handed to MapBuilders.optimizeReadOnly.
        Map map = new LinkedHashMap();
        CardChangePinActivity.checkNotNullParameter(pairs, tmpString);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        MapBuilders.putAllIterable(map, pairs);
        return MapBuilders.optimizeReadOnly(map);
    }

    /**
     * Two or more entries give a new LinkedHashMap in the source's iteration order, so later
     * changes to the source do not show in the copy.
     */
    public static final <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        String tmpString = StringTable.get(3120);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        switch (map.size()) {
            case 0:
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                CardChangePinActivity.checkNotNullExpression(emptyMap, tmpString);
                return emptyMap;
            case 1:
                return MapBuilders.toSingletonMap(map);
            default:
                CardChangePinActivity.checkNotNullParameter(map, tmpString);
                return new LinkedHashMap(map);
        }
    }

    /**
     * Unlike copyOf, a map with two or more entries is returned as the same instance, so later
     * changes to it stay visible.
     */
    public static final <K, V> Map<K, V> optimizeReadOnly(Map<K, ? extends V> map) {
        String tmpString = StringTable.get(3121);
        CardChangePinActivity.checkNotNullParameter(map, tmpString);
        switch (map.size()) {
            case 0:
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                CardChangePinActivity.checkNotNullExpression(emptyMap, tmpString);
                return emptyMap;
            case 1:
                return MapBuilders.toSingletonMap(map);
            default:
                return (Map<K, V>) map;
        }
    }
}
