package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Base of the primitive-array serializers. An array is written as a collection of its elements,
 * and read by appending each decoded element to a setInterceptEventWhileWorking builder that
 * starts from empty().
 */
public abstract class setPtrHandler<Array> {
    private final SerialDescriptor descriptor;

    public setPtrHandler(KSerializer primitiveSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public abstract Object empty();

    public abstract int collectionSize(Object array);

    public abstract Object toBuilder(Object array);

    public abstract void writeContent(NewAddressConfirmOutput encoder, Object array, int size);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public final void serialize(Encoder encoder, Array value) {
        int size = collectionSize(value);
        NewAddressConfirmOutput composite = (NewAddressConfirmOutput) encoder.beginCollection(descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(descriptor);
    }

    public final Array deserialize(Decoder decoder) {
        setInterceptEventWhileWorking builder = (setInterceptEventWhileWorking) toBuilder(empty());
        int startIndex = builder.size();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(size);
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
        return (Array) builder.build();
    }
}
