/*
 * Serializes one fixed instance as an empty structure under the given serial name. Encoding writes
 * nothing between the start and end of the structure. Decoding checks that no field is present and
 * returns the same instance.
 */
package o

import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import hooks.android.StringTable

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class NamedSerializer<T : Any>(
    serialName: String,
    private val instance: T
) : KSerializer<T> {

    private var annotations: List<Annotation> = emptyList()

    /**
     * With PUBLICATION, threads that race on first access may each build a descriptor, but only
     * one of them is kept. The builder copies the annotations field, which starts empty.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(serialName, StructureKind.OBJECT) {
            annotations = this@NamedSerializer.annotations
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(descriptor)
        // Any index other than DECODE_DONE means the input carried a field, which this structure
        // never has, so decoding fails and the message includes the index.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw SerializationException(
                StringBuilder(StringTable.get(13045)).append(index).toString()
            )
        }
        composite.endStructure(descriptor)
        return instance
    }

}
