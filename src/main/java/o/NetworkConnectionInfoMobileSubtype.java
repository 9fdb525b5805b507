/*
 * Singleton kotlinx serializer for setFastScrollEnabled, which wraps a long array, treating it as
 * a collection of inline long elements. When encoding, collectionSize gives the element count and
 * writeContent writes that many longs by index. When decoding, empty supplies the value with no
 * elements. Otherwise toBuilder yields a TransportBackendDiscovery, and readElement appends each
 * decoded long to it.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import hooks.android.StringTable;

public final class NetworkConnectionInfoMobileSubtype
  extends setPtrHandler<setFastScrollEnabled>
  implements KSerializer<setFastScrollEnabled>
{
  public static final NetworkConnectionInfoMobileSubtype valueOf = new NetworkConnectionInfoMobileSubtype();
  
  private NetworkConnectionInfoMobileSubtype()
  {
    // BackendResponseStatus.values is passed to the superclass as its KSerializer.
    super((KSerializer)BackendResponseStatus.values);
    CardChangePinActivity.getCharacterSetECIByName(IdentityHeaderViewIdentityRowIds.MARKER, StringTable.get(6902));
  }
  
  @Override
  public final int collectionSize(Object value)
  {
    long[] elements = ((setFastScrollEnabled)value).elements;
    CardChangePinActivity.getCharacterSetECIByName(elements, StringTable.get(6903));
    return setFastScrollEnabled.size(elements);
  }
  
  @Override
  public final void writeContent(NewAddressConfirmOutput output, Object value, int size)
  {
    long[] elements = ((setFastScrollEnabled)value).elements;
    CardChangePinActivity.getCharacterSetECIByName(output, StringTable.get(6904));
    CardChangePinActivity.getCharacterSetECIByName(elements, StringTable.get(6904));
    int i = 0;
    // Only the first size elements are written, each at its own index of the descriptor.
    while (i < size)
    {
      output.encodeInlineElement(getDescriptor(), i).encodeLong(setFastScrollEnabled.get(elements, i));
      i += 1;
    }
  }
  
  @Override
  public final Object toBuilder(Object value)
  {
    long[] elements = ((setFastScrollEnabled)value).elements;
    CardChangePinActivity.getCharacterSetECIByName(elements, StringTable.get(6906));
    return new TransportBackendDiscovery(elements, (byte) 0);
  }
  
  @Override
  public final Object empty()
  {
    return setFastScrollEnabled.box(setFastScrollEnabled.empty());
  }
  
  @Override
  public final void readElement(CompositeDecoder input, int index, Object builder)
  {
    TransportBackendDiscovery discovery = (TransportBackendDiscovery)builder;
    CardChangePinActivity.getCharacterSetECIByName(input, StringTable.get(6905));
    CardChangePinActivity.getCharacterSetECIByName(discovery, StringTable.get(6905));
    // The decoded long passes through identity before it is stored.
    long value = IdentityHeaderViewIdentityRowIds.identity(input.decodeInlineElement(getDescriptor(), index).decodeLong());
    setInterceptEventWhileWorking<setFastScrollEnabled> working = (setInterceptEventWhileWorking)discovery;
    // Capacity is raised to one past the current size before storing, so the write at index size
    // has room.
    working.ensureCapacity(working.size() + 1);
    // The post-increment stores at the old size and then advances it: with size 3 the value lands
    // at index 3 and size becomes 4.
    setFastScrollEnabled.set(discovery.elements, discovery.size++, value);
  }
}
