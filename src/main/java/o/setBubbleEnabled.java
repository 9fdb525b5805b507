package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/**
 * Descriptors of value classes that wrap one primitive.
 */
final class setBubbleEnabled {
    private setBubbleEnabled() {
    }

    /**
     * The descriptor of the value class named name, whose one field is written by primitive.
     */
    static <T> SerialDescriptor getCharacterSetECIByName(String name, KSerializer<T> primitive) {
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitive);
    }
}
