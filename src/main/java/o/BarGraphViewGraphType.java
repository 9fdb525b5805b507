/*
 * Singleton serializer for primitive int arrays that fills in array-specific hooks for its
 * setPtrHandler base, which is given the int element serializer. Writing walks the array and emits
 * each element with its index. Reading appends decoded ints to a setGraphType builder made from an
 * existing array, growing it one slot at a time.
 */
package o;

import hooks.android.StringTable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.IntSerializer;

public final class BarGraphViewGraphType extends setPtrHandler<int[]> implements KSerializer<int[]> {
    public static final BarGraphViewGraphType INSTANCE = new BarGraphViewGraphType();

    private BarGraphViewGraphType() {
        super((KSerializer) IntSerializer.INSTANCE);
        CardChangePinActivity.getCharacterSetECIByName(PfmApplication.INSTANCE, StringTable.get(3969));
    }

    @Override
    public final Object empty() {
        // A fresh zero-length array stands for a collection with no elements.
        return new int[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        CardChangePinActivity.getCharacterSetECIByName(iArr, StringTable.get(3970));
        return iArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        CardChangePinActivity.getCharacterSetECIByName(iArr, StringTable.get(3973));
        return new setGraphType(iArr);
    }

    @Override
    public final void writeContent(NewAddressConfirmOutput newAddressConfirmOutput, Object obj, int i) {
        int[] iArr = (int[]) obj;
        String s = StringTable.get(3971);
        CardChangePinActivity.getCharacterSetECIByName(newAddressConfirmOutput, s);
        CardChangePinActivity.getCharacterSetECIByName(iArr, s);
        // Only the first i elements are written, so i must not exceed the array length or iArr[i2]
        // throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            newAddressConfirmOutput.encodeIntElement(getDescriptor(), i2, iArr[i2]);
        }
    }

    @Override
    public final void readElement(CompositeDecoder propertyTypeMobileOutput, int i, Object obj) {
        setGraphType setgraphtype = (setGraphType) obj;
        String s = StringTable.get(3972);
        CardChangePinActivity.getCharacterSetECIByName(propertyTypeMobileOutput, s);
        CardChangePinActivity.getCharacterSetECIByName(setgraphtype, s);
        // The index i goes only to the decoder; the value is appended at the builder's current
        // count, not stored at position i.
        int read = propertyTypeMobileOutput.decodeIntElement(getDescriptor(), i);
        setInterceptEventWhileWorking working = (setInterceptEventWhileWorking) setgraphtype;
        // Room for one more element is ensured before the store, so values++ stays inside the
        // array; e.g. with 3 stored, capacity reaches at least 4, the int goes to slot 3 and the
        // count becomes 4.
        working.ensureCapacity(working.size() + 1);
        setgraphtype.getCharacterSetECIByName[setgraphtype.values++] = read;
    }
}
