/*
 * Serializes an int-array-backed value type as a sequence of ints through the setPtrHandler base,
 * which receives ComplianceDataProductIdOrigin.INSTANCE as its element serializer. Writing walks
 * the elements and encodes each one with encodeInt at its index. Reading starts from a
 * CctBackendFactory builder and appends each decoded int at the builder's position. One shared
 * INSTANCE is exposed, and the constructor is private.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import hooks.android.StringTable;

public final class ClientInfoClientType extends setPtrHandler<IdentityHeaderViewIdentityHeaderBean> implements KSerializer<IdentityHeaderViewIdentityHeaderBean> {
    public static final ClientInfoClientType INSTANCE = new ClientInfoClientType();

    @Override // o.setPtrHandler
    public final Object empty() {
        // The empty value wraps the array returned by emptyArray.
        return IdentityHeaderViewIdentityHeaderBean.of(IdentityHeaderViewIdentityHeaderBean.emptyArray());
    }

    private ClientInfoClientType() {
        super(ComplianceDataProductIdOrigin.INSTANCE);
        CardChangePinActivity.checkNotNullParameter(IndexableListView.Companion, StringTable.get(22429));
    }

    @Override // o.setPtrHandler
    public final Object toBuilder(Object array) {
        int[] elements = ((IdentityHeaderViewIdentityHeaderBean) array).elements;
        CardChangePinActivity.checkNotNullParameter(elements, StringTable.get(22433));
        return new CctBackendFactory(elements, (byte) 0);
    }

    @Override // o.setPtrHandler
    public final int collectionSize(Object array) {
        int[] elements = ((IdentityHeaderViewIdentityHeaderBean) array).elements;
        CardChangePinActivity.checkNotNullParameter(elements, StringTable.get(22430));
        return IdentityHeaderViewIdentityHeaderBean.size(elements);
    }

    @Override // o.setPtrHandler
    public final void writeContent(NewAddressConfirmOutput encoder, Object array, int size) {
        int[] elements = ((IdentityHeaderViewIdentityHeaderBean) array).elements;
        CardChangePinActivity.checkNotNullParameter(encoder, StringTable.get(22431));
        CardChangePinActivity.checkNotNullParameter(elements, StringTable.get(22431));
        // Only the first size elements are written, so size must not exceed the array length. Each
        // element goes through an inline element encoder obtained for its own index.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(getDescriptor(), index).encodeInt(IdentityHeaderViewIdentityHeaderBean.get(elements, index));
        }
    }

    @Override // o.setPtrHandler
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        CctBackendFactory cctBackendFactory = (CctBackendFactory) builder;
        CardChangePinActivity.checkNotNullParameter(decoder, StringTable.get(22432));
        CardChangePinActivity.checkNotNullParameter(cctBackendFactory, StringTable.get(22432));
        int elementAt = IndexableListView.of(decoder.decodeInlineElement(getDescriptor(), index).decodeInt());
        setInterceptEventWhileWorking<IdentityHeaderViewIdentityHeaderBean> arrayBuilder = (setInterceptEventWhileWorking) cctBackendFactory;
        // ensureCapacity runs before buffer is read, so the write below uses whatever array exists
        // after growing. For example, with size 4 it asks for room for 5.
        arrayBuilder.ensureCapacity(arrayBuilder.size() + 1);
        int[] buffer = cctBackendFactory.buffer;
        int position = cctBackendFactory.position;
        // The post-increment stores the value at the old position and then moves position past it,
        // so successive calls fill slots 0, 1, 2 in order.
        cctBackendFactory.position = position + 1;
        IdentityHeaderViewIdentityHeaderBean.set(buffer, position, elementAt);
    }
}
