package o;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A format that writes values as text, with the module its serializers are looked up in.
 */
public interface AddressUpdateEntryMobileOutput {
  SerializersModule values();

  <T> String encodeToString(SerializationStrategy<? super T> serializer, T value);
}
