/*
 * A singleton kotlinx.serialization serializer for values of any type. serialize turns the value
 * into a JsonElement through JsonUtilsKt.toJsonElement and writes it with the JsonElement
 * serializer, so the target encoder must be able to handle that serializer. The descriptor is
 * built once, in the static block, and every getDescriptor call returns the same instance.
 * deserialize does not read any content from the decoder; it returns a fixed string from
 * StringTable.
 */
package o;

import hooks.android.StringTable;
import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

import app.JsonUtilsKt;

public final class equalsImpl implements KSerializer<Object> {
    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final equalsImpl values = new equalsImpl();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder is handed to the helper with a table string before the constant is returned;
        // nothing is decoded.
        CardChangePinActivity.getCharacterSetECIByName(decoder, StringTable.get(21698));
        return StringTable.get(21699);
    }

    private equalsImpl() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CardChangePinActivity.getCharacterSetECIByName(encoder, StringTable.get(21700));
        JsonElement jsonElement;
        CardChangePinActivity.getCharacterSetECIByName(value, StringTable.get(21700));
        // The encoder never sees the raw value, only this converted tree, so the output shape
        // depends entirely on the conversion.
        jsonElement = JsonUtilsKt.toJsonElement(value);
        SerializersModule unusedSenderId = JobInfoSchedulerService.EMPTY.senderId;
        encoder.encodeSerializableValue((SerializationStrategy) JsonElement.Companion.serializer(), jsonElement);
    }

    static {
        // The descriptor comes from a ContextualSerializer for Object's KClass, with no fallback
        // serializer and an empty array of type-argument serializers.
        KClass element = GarantiFirebaseMessagingService.describeClass(Object.class);
        KSerializer<?>[] serializerArr = new KSerializer[0];
        descriptor = new ContextualSerializer<Object>(element, null, serializerArr).getDescriptor();
    }
}
