package o;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Base of the collection serializers: a collection is written as its elements in iteration order,
 * each through the element serializer, and read by inserting each decoded element into a builder
 * from newBuilder that values(Object) turns into the result.
 */
public abstract class setSearchText implements KSerializer {
    private final KSerializer elementSerializer;

    public setSearchText(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public abstract SerialDescriptor getDescriptor();

    public abstract Object newBuilder();

    public abstract int builderSize(Object builder);

    /**
     * Turns the builder into the result.
     */
    public abstract Object getCharacterSetECIByName(Object builder);

    /**
     * Turns a collection into a builder.
     */
    public abstract Object values(Object collection);

    /**
     * Inserts element at index into the builder.
     */
    public abstract void values(Object builder, int index, Object element);

    @Override
    public void serialize(Encoder encoder, Object value) {
        Collection collection = (Collection) value;
        int size = collection.size();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = collection.iterator();
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = newBuilder();
        int startIndex = builderSize(builder);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                readElement(composite, startIndex + index, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, startIndex + index, builder);
            }
        }
        composite.endStructure(descriptor);
        return getCharacterSetECIByName(builder);
    }

    private void readElement(CompositeDecoder composite, int index, Object builder) {
        values(builder, index, composite.decodeSerializableElement(getDescriptor(), index, elementSerializer, null));
    }
}
