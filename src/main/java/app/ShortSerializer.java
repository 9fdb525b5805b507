/*
 * Serializes and deserializes Short values with kotlinx.serialization, through one shared instance
 * and a primitive SHORT descriptor.
 */
package app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import hooks.android.StringTable;

public final class ShortSerializer implements KSerializer {
	public static final ShortSerializer INSTANCE = new ShortSerializer();
	private static final SerialDescriptor descriptor;

	static {
		descriptor = new PrimitiveSerialDescriptor(StringTable.get(27738), PrimitiveKind.SHORT.INSTANCE);
	}

	private ShortSerializer() {
	}
	
	@Override
	public final Object deserialize(final Decoder decoder) {
		Preconditions.checkNotNull(decoder, StringTable.get(27739));
		return decoder.decodeShort();
	}

	@Override
	public final void serialize(final Encoder encoder, final Object o) {
		// Any Number is accepted and narrowed to 16 bits, so 40000 is written as 40000 − 65536 =
		// −25536. The cast runs before the encoder check, so a non-Number fails with
		// ClassCastException first.
		final short value = ((Number)o).shortValue();
		Preconditions.checkNotNull(encoder, StringTable.get(27740));
		encoder.encodeShort(value);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return ShortSerializer.descriptor;
	}
}
