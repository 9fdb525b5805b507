/*
 * Serializes IndexableListView values as a single inline int for kotlinx.serialization. The
 * descriptor is built once in the static block from a name and the int serializer. Both directions
 * go through that descriptor, via encodeInline and decodeInline.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

import hooks.android.StringTable;

public final class ComplianceDataProductIdOrigin implements KSerializer {
    public static final ComplianceDataProductIdOrigin INSTANCE = new ComplianceDataProductIdOrigin();
    private static final SerialDescriptor descriptor;

    static {
        CardChangePinActivity.getCharacterSetECIByName(PfmApplication.INSTANCE, StringTable.get(17216));
        KSerializer<Integer> intSerializer = (KSerializer) IntSerializer.INSTANCE;
        descriptor = setBubbleEnabled.getCharacterSetECIByName(StringTable.get(17217), intSerializer);
    }

    private ComplianceDataProductIdOrigin() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CardChangePinActivity.getCharacterSetECIByName(decoder, StringTable.get(17218));
        // Reads the int and rebuilds the value through IndexableListView.getCharacterSetECIByName
        // before boxing it.
        return IndexableListView.box(IndexableListView.getCharacterSetECIByName(decoder.decodeInline(getDescriptor()).decodeInt()));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not an IndexableListView fails this cast with a ClassCastException
        // before anything is written.
        int value = ((IndexableListView) obj).values;
        CardChangePinActivity.getCharacterSetECIByName(encoder, StringTable.get(17219));
        encoder.encodeInline(getDescriptor()).encodeInt(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
