/*
 * kotlinx serializer that writes an UnsignedByte as one inline-encoded byte and reads it back the
 * same way. Both directions go through encodeInline or decodeInline with one descriptor. That
 * descriptor is built once in the static block from a string-table name and the library's
 * ByteSerializer.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;

import hooks.android.StringTable;

public final class Priority implements KSerializer {
    public static final Priority INSTANCE = new Priority();
    private static final SerialDescriptor descriptor;

    private Priority() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CardChangePinActivity.checkNotNullParameter(decoder, StringTable.get(1531));
        // The signed byte that is read is wrapped by UnsignedByte.of and then boxed, so callers
        // receive an object rather than a primitive.
        return UnsignedByte.box(UnsignedByte.of(decoder.decodeInline(this.getDescriptor()).decodeByte()));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be an UnsignedByte; only its data field is written.
        byte data = ((UnsignedByte) value).data;
        CardChangePinActivity.checkNotNullParameter(encoder, StringTable.get(1532));
        encoder.encodeInline(this.getDescriptor()).encodeByte(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CardChangePinActivity.checkNotNullParameter(CommissionActivity.INSTANCE, StringTable.get(1529));
        KSerializer<Byte> byteSerializer = (KSerializer) ByteSerializer.INSTANCE;
        // descriptor is assigned after INSTANCE has been created, so it is set only once class
        // initialization has finished.
        descriptor = setBubbleEnabled.getCharacterSetECIByName(StringTable.get(1530), byteSerializer);
    }
}
