/*
 * Serializes double[] with kotlinx.serialization, one element at a time, through the hooks it
 * overrides. collectionSize and writeContent write elements with encodeDoubleElement. For reading,
 * toBuilder wraps an array in a growable builder, readElement appends one decoded double per call,
 * and empty supplies a zero-length array. The single INSTANCE uses DoubleSerializer for its
 * elements.
 */
package o;

import kotlin.jvm.internal.DoubleCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.DoubleSerializer;

import hooks.android.StringTable;

public final class PrimitiveDoubleArraySerializer extends setPtrHandler<double[]> implements KSerializer<double[]> {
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
        for (int i = 0; i < size; i++) {
            output.encodeDoubleElement(getDescriptor(), i, values[i]);
        }
    }

    @Override
    public final void readElement(CompositeDecoder input, int index, Object builderObject) {
        CustomSelectionListAdapterHolderCustomSelectionTypeEnum builder = (CustomSelectionListAdapterHolderCustomSelectionTypeEnum) builderObject;
        String name = StringTable.decode(17199);
        CardChangePinActivity.checkNotNullParameter(input, name);
        CardChangePinActivity.checkNotNullParameter(builder, name);
        double value = input.decodeDoubleElement(getDescriptor(), index);
        setInterceptEventWhileWorking arrayBuilder = (setInterceptEventWhileWorking) builder;
        // Capacity is grown to hold one more value before the store at size. size is incremented
        // after the store, so elements are appended in order.
        arrayBuilder.ensureCapacity(arrayBuilder.size() + 1);
        builder.values[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        double[] values = (double[]) array;
        CardChangePinActivity.checkNotNullParameter(values, StringTable.decode(17200));
        // The array is wrapped in the builder that readElement appends to.
        return new CustomSelectionListAdapterHolderCustomSelectionTypeEnum(values);
    }

    private PrimitiveDoubleArraySerializer() {
        // elementSerializer runs as an argument expression, so its check completes before the base
        // constructor runs.
        super(elementSerializer());
    }

    // Runs the null check before the base constructor receives the element serializer
    private static KSerializer elementSerializer() {
        CardChangePinActivity.checkNotNullParameter(DoubleCompanionObject.INSTANCE, StringTable.decode(17196));
        return (KSerializer) DoubleSerializer.INSTANCE;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }
}
