/*
 * Singleton kotlinx.serialization serializer that writes an IdentityHeaderViewIdentityRowIds as
 * its bare long value through an inline descriptor, and reads it back the same way. The static
 * block creates the single instance and builds the descriptor around the long serializer.
 * getDescriptor hands that same descriptor to both directions.
 */
package o;

import hooks.android.StringTable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BackendResponseStatus implements KSerializer {
    public static final BackendResponseStatus values;
    private static final SerialDescriptor getCharacterSetECIByName;

    private BackendResponseStatus() {
    }

    static {
        BackendResponseStatus backendResponseStatus = new BackendResponseStatus();
        values = backendResponseStatus;
        CardChangePinActivity.getCharacterSetECIByName(BasePFMFragment.valueOf, StringTable.get(321));
        KSerializer<Long> longSerializer = (KSerializer) setShowAllDataOnBubble.values;
        getCharacterSetECIByName = setBubbleEnabled.getCharacterSetECIByName(StringTable.get(322), longSerializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return getCharacterSetECIByName;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The wrapped long is read before the encoder is touched, so an argument of any other type
        // fails with ClassCastException before anything is written.
        long j = ((IdentityHeaderViewIdentityRowIds) obj).value;
        CardChangePinActivity.getCharacterSetECIByName(encoder, StringTable.get(324));
        encoder.encodeInline(getDescriptor()).encodeLong(j);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CardChangePinActivity.getCharacterSetECIByName(decoder, StringTable.get(323));
        // Decodes the raw long inline, then passes it through identity and of to rebuild the
        // wrapper object.
        return IdentityHeaderViewIdentityRowIds.of(IdentityHeaderViewIdentityRowIds.identity(decoder.decodeInline(getDescriptor()).decodeLong()));
    }
}
