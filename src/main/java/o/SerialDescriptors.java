/*
 * Builds a kotlinx.serialization descriptor named by the caller around one child serializer. An
 * anonymous GeneratedSerializer serves only as a source of the child for InlineClassDescriptor,
 * which takes its element from childSerializers. Any call that would describe, write or read a
 * value through that helper fails at once, so only the descriptor is usable.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import hooks.android.w;

public final class SerialDescriptors {
    /**
     * Builds a descriptor that wraps a single child serializer. The serializer behind it only reports its child and
     * rejects any attempt to describe, encode or decode a value.
     */
    public static final <T> SerialDescriptor createDescriptor(String name, final KSerializer<T> serializer) {
        return (SerialDescriptor) new InlineClassDescriptor(name, new GeneratedSerializer<T>() {
            @Override
            public final KSerializer<?>[] childSerializers() {
                // The one-element array makes the given serializer the wrapped value's element.
                return new KSerializer[]{serializer};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                // Throws on every call, so the descriptor must not ask the helper for its own
                // descriptor.
                throw new IllegalStateException(w.a(29609).toString());
            }

            @Override
            public final void serialize(Encoder encoder, T value) {
                throw new IllegalStateException(w.a(29611).toString());
            }

            @Override
            public final T deserialize(Decoder decoder) {
                throw new IllegalStateException(w.a(29608).toString());
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // No type parameters are reported, so the descriptor carries no generic arguments.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        });
    }
}
