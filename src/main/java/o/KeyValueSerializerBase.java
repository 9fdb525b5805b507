package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a two-part value as a structure of two elements: index 0 holds the key, index 1 the
 * value. Subclasses give the descriptor and take the value apart and put it back together.
 */
public abstract class KeyValueSerializerBase<K, V, R> implements KSerializer<R> {
    protected final KSerializer<K> keySerializer;
    protected final KSerializer<V> valueSerializer;

    protected KeyValueSerializerBase(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    public abstract K getKey(R r);

    public abstract V getValue(R r);

    public abstract R pairOf(K key, V value);

    @Override
    public void serialize(Encoder encoder, R value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeSerializableElement(descriptor, 0, this.keySerializer, getKey(value));
        structure.encodeSerializableElement(descriptor, 1, this.valueSerializer, getValue(value));
        structure.endStructure(descriptor);
    }

    /**
     * Both elements must be present, in any order; an unknown index or a missing element throws
     * SerializationException.
     */
    @Override
    public R deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Object key = MISSING;
        Object value = MISSING;
        if (structure.decodeSequentially()) {
            key = structure.decodeSerializableElement(descriptor, 0, this.keySerializer, null);
            value = structure.decodeSerializableElement(descriptor, 1, this.valueSerializer, null);
        } else {
            while (true) {
                int index = structure.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    key = structure.decodeSerializableElement(descriptor, 0, this.keySerializer, null);
                } else if (index == 1) {
                    value = structure.decodeSerializableElement(descriptor, 1, this.valueSerializer, null);
                } else {
                    throw new SerializationException("Invalid index: " + index);
                }
            }
        }
        structure.endStructure(descriptor);
        if (key == MISSING) {
            throw new SerializationException("Element 'key' is missing");
        }
        if (value == MISSING) {
            throw new SerializationException("Element 'value' is missing");
        }
        return pairOf((K) key, (V) value);
    }

    private static final Object MISSING = new Object();
}
