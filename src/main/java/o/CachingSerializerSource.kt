/*
 * Hands out serializers per class from a cache keyed by the Java class, and calls the provider
 * only when the cached slot holds nothing yet.
 */
package o

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class CachingSerializerSource<T : Any>(
    @JvmField val serializerProvider: (KClass<*>) -> KSerializer<T>
) : SerializerSource<T> {
    private val cache = SerializerCache<CachedSerializer<T>>()

    override fun serializerFor(key: KClass<Any>): KSerializer<T> {
        val ref = cache.get(key.java)
        // The stored reference is read first; getOrCompute, which wraps the provider's serializer,
        // is reached only when that read returns null.
        val instance = ref.reference.get()
            ?: ref.getOrCompute {
                CachedSerializer(
                    serializerProvider(key)
                )
            }
        return instance.serializer
    }
}
