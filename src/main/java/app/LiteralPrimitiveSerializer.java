/*
 * Serializes and deserializes LiteralPrimitive values under a single descriptor built once at
 * class load. Deserializing reads a whole element through the JSON decoder and accepts only a
 * LiteralPrimitive. Serializing checks the encoder with JsonCoding.verify, then writes quoted
 * content as a string. Otherwise it uses the first form that fits, in this order: an inline string
 * under the value's own descriptor, a long, an unsigned long, a double, a boolean, and finally a
 * plain string.
 */
package app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import hooks.android.StringTable;
import o.SerialDescriptors;
import o.CardChangePinActivity;

public final class LiteralPrimitiveSerializer implements KSerializer {
    public static final LiteralPrimitiveSerializer INSTANCE = new LiteralPrimitiveSerializer();
    private static final SerialDescriptor descriptor;

    static {
        DescriptorKind kind = (DescriptorKind) DescriptorKind.Value.INSTANCE;
        String serialName = StringTable.getString(25443);
        String string = StringTable.getString(25444);
        CardChangePinActivity.checkNotNullParameter(serialName, string);
        CardChangePinActivity.checkNotNullParameter(kind, string);
        // A blank serial name makes class initialization throw IllegalArgumentException, so no
        // descriptor is created from it.
        if (StringChecks.isBlank(serialName)) {
            throw new IllegalArgumentException(StringTable.getString(25445).toString());
        }
        descriptor = SerialDescriptors.create(serialName, kind);
    }

    private LiteralPrimitiveSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        CardChangePinActivity.checkNotNullParameter(decoder, StringTable.getString(25446));
        // The whole element is decoded before the type check, so an element of another kind is
        // read in full and then rejected.
        JsonElement decodeJsonElement = JsonCoding.asJsonDecoder(decoder).decodeJsonElement();
        if (decodeJsonElement instanceof LiteralPrimitive) {
            return (LiteralPrimitive) decodeJsonElement;
        }
        // An offset of -1 gives no input position; the message names the element's actual class,
        // and the element's text goes with it.
        throw JsonExceptions.jsonDecodingException(-1, StringTable.getString(25447) + ClassNames.nameOf(decodeJsonElement.getClass()), decodeJsonElement.toString());
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LiteralPrimitive literalPrimitive = (LiteralPrimitive) obj;
        String string = StringTable.getString(25448);
        CardChangePinActivity.checkNotNullParameter(encoder, string);
        CardChangePinActivity.checkNotNullParameter(literalPrimitive, string);
        JsonCoding.verify(encoder);
        // Quoted content stays a string even when it reads as a number: quoted "42" is encoded as
        // a string, not a long.
        if (literalPrimitive.quoted) {
            encoder.encodeString(literalPrimitive.content);
            return;
        }
        String str = literalPrimitive.content;
        SerialDescriptor serialDescriptor = literalPrimitive.descriptor;
        // A descriptor takes precedence over every parse, so the content is written as an inline
        // string under that descriptor.
        if (serialDescriptor != null) {
            encoder.encodeInline(serialDescriptor).encodeString(str);
            return;
        }
        JsonPrimitive jsonPrimitive = literalPrimitive;
        // Long is tried before the unsigned parse, so content that longOrNull accepts never
        // reaches the unsigned branch.
        Long longOrNull = JsonPrimitiveExtensions.longOrNull(jsonPrimitive);
        if (longOrNull != null) {
            encoder.encodeLong(longOrNull.longValue());
            return;
        }
        CardChangePinActivity.checkNotNullParameter(str, string);
        UnsignedLongValue parseUnsigned = UnsignedParser.parseUnsigned(str);
        if (parseUnsigned != null) {
            long value = parseUnsigned.value;
            CardChangePinActivity.checkNotNullParameter(UnsignedLongValue.INSTANCE, string);
            // The parsed value is written as a long through an inline encoder for
            // UnsignedLongSerializer's descriptor.
            encoder.encodeInline(((KSerializer) UnsignedLongSerializer.INSTANCE).getDescriptor()).encodeLong(value);
            return;
        }
        // Double is tried before boolean; content that no parser accepts falls through to a plain
        // string.
        Double doubleOrNull = JsonPrimitiveExtensions.doubleOrNull(jsonPrimitive);
        if (doubleOrNull != null) {
            encoder.encodeDouble(doubleOrNull.doubleValue());
            return;
        }
        Boolean booleanOrNull = JsonPrimitiveExtensions.booleanOrNull(jsonPrimitive);
        if (booleanOrNull != null) {
            encoder.encodeBoolean(booleanOrNull.booleanValue());
        } else {
            encoder.encodeString(str);
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
