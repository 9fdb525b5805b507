package o;

import kotlinx.serialization.SerializationStrategy;

/**
 * Writes values under string keys, each with the serializer given for it.
 */
public interface ValueEncoder {
    <T> void encodeValue(String key, T value, SerializationStrategy<? super T> serializer);

    <T> void encodeTyped(String key, T value, SerializationStrategy<? super T> serializer);
}
