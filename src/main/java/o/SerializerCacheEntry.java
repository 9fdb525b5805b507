package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One class's cached serializer results, keyed by the list of its wrapped type arguments.
 */
final class SerializerCacheEntry<T> {
    final ConcurrentHashMap<List<TypeKey>, Object> serializers = new ConcurrentHashMap<>();
}
