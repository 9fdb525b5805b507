/*
 * Serializes a Kotlin Pair as a two-element class structure. The base class is given ways to split
 * a pair into key and value and to rebuild it.
 */
package o

import kotlin.Pair
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import hooks.android.StringTable

class PairValueSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : KeyValueSerializerBase<K, V, Pair<K, V>>(keySerializer, valueSerializer) {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(StringTable.get(26658)) {
        // The order sets the element indices: first is element 0 and second is element 1.
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    override fun getKey(pair: Pair<K, V>): K = pair.first

    override fun getValue(pair: Pair<K, V>): V = pair.second

    override fun pairOf(key: K, value: V): Pair<K, V> = kotlin.Pair(key, value)
}
