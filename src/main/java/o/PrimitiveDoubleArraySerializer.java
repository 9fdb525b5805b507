package o;

import kotlinx.serialization.KSerializer;

import hooks.android.StringTable;

/**
 * Stateless singleton serializer for double[].
 */
public final class PrimitiveDoubleArraySerializer extends ArraySerializerBase implements KSerializer<double[]> {
    public static final PrimitiveDoubleArraySerializer INSTANCE = new PrimitiveDoubleArraySerializer();

    @Override
    public final int collectionSize(Object array) {
        double[] values = (double[]) array;
        CardChangePinActivity.checkNotNullParameter(values, StringTable.decode(17197));
        return values.length;
    }

    @Override
    public final void writeContent(NewAddressConfirmOutput output, Object array, int size) {
        double[] values = (double[]) array;
        String name = StringTable.decode(17198);
        CardChangePinActivity.checkNotNullParameter(output, name);
        CardChangePinActivity.checkNotNullParameter(values, name);
        // Writes only the first size values, so size must not exceed values.length.
        for (int i = 0; i < size; i++) {
            output.encodeDoubleElement(getDescriptor(), i, values[i]);
        }
    }

    @Override
    public final void readElement(PropertyTypeMobileOutput input, int index, Object builderObject) {
        CustomSelectionListAdapterHolderCustomSelectionTypeEnum builder = (CustomSelectionListAdapterHolderCustomSelectionTypeEnum) builderObject;
        String name = StringTable.decode(17199);
        CardChangePinActivity.checkNotNullParameter(input, name);
        CardChangePinActivity.checkNotNullParameter(builder, name);
        double value = input.decodeDoubleElement(getDescriptor(), index);
        ArrayBuilderBase arrayBuilder = (ArrayBuilderBase) builder;
        // Capacity must cover the position before the write, and the position advances only after
        // storing.
        arrayBuilder.ensureCapacity(arrayBuilder.getPosition() + 1);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        double[] values = (double[]) array;
        CardChangePinActivity.checkNotNullParameter(values, StringTable.decode(17200));
        // Building starts from the given array's contents.
        return new CustomSelectionListAdapterHolderCustomSelectionTypeEnum(values);
    }

    private PrimitiveDoubleArraySerializer() {
        super(elementSerializer());
    }

    // Runs the null check before the base constructor receives the element serializer
    private static KSerializer elementSerializer() {
        CardChangePinActivity.checkNotNullParameter(TransactionCompleteActivity.INSTANCE, StringTable.decode(17196));
        return (KSerializer) DoubleValueSerializer.INSTANCE;
    }

    @Override
    public final Object empty() {
        // Each call returns a new zero-length array.
        return new double[0];
    }
}
