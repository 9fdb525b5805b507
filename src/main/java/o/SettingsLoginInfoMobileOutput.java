/*
 * Serializes single boolean values with kotlinx.serialization through a shared singleton whose
 * descriptor has kind PrimitiveKind.BOOLEAN. Decoding reads one boolean from the Decoder. Encoding
 * unboxes the value first, so a non-Boolean throws ClassCastException and null throws
 * NullPointerException.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hooks.android.w;

public final class SettingsLoginInfoMobileOutput implements KSerializer {
   public static final SettingsLoginInfoMobileOutput INSTANCE = new SettingsLoginInfoMobileOutput();
   private static final SerialDescriptor descriptor;

   private SettingsLoginInfoMobileOutput() {
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CardChangePinActivity.getCharacterSetECIByName(decoder, w.a(16773));
      return decoder.decodeBoolean();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      boolean booleanValue = ((Boolean) value).booleanValue();
      CardChangePinActivity.getCharacterSetECIByName(encoder, w.a(16774));
      encoder.encodeBoolean(booleanValue);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PrimitiveKind kind = PrimitiveKind.BOOLEAN.INSTANCE;
      String serialName = w.a(16772);
      // The descriptor is built once, when the class loads, so every getDescriptor call returns
      // the same object.
      descriptor = (SerialDescriptor) (new NamedSerialDescriptor(serialName, kind));
   }
}
