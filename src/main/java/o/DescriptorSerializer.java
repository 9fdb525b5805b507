/*
 * Decodes a value of type T from a Decoder and exposes its SerialDescriptor.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface DescriptorSerializer<T>
{
    T deserialize(Decoder decoder);
    
    SerialDescriptor getDescriptor();
}
