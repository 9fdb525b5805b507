package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.UShortSerializer;

/**
 * Serializes setAvBalance as an inline value over one short, with the descriptor of the unsigned
 * short.
 */
public final class AlarmManagerSchedulerBroadcastReceiver implements KSerializer {
    public static final AlarmManagerSchedulerBroadcastReceiver getCharacterSetECIByName = new AlarmManagerSchedulerBroadcastReceiver();

    private AlarmManagerSchedulerBroadcastReceiver() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return setAvBalance.wrap(setAvBalance.valueOf(decoder.decodeInline(getDescriptor()).decodeShort()));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeInline(getDescriptor()).encodeShort(((setAvBalance) value).values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UShortSerializer.INSTANCE.getDescriptor();
    }
}
