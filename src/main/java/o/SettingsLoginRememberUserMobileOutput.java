/*
 * Serializes boolean arrays for kotlinx.serialization as collections whose element serializer is
 * SettingsLoginInfoMobileOutput.INSTANCE. Writing emits each element as a boolean element with its
 * index. Reading appends each decoded boolean to a setExchangeForeignCurrencyAmount builder that
 * holds a growable buffer and a count. The empty value is a new zero-length array.
 */
package o;

import kotlin.jvm.internal.BooleanCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import hooks.android.w;

public final class SettingsLoginRememberUserMobileOutput extends setPtrHandler<boolean[]> implements KSerializer<boolean[]> {
   public static final SettingsLoginRememberUserMobileOutput INSTANCE = new SettingsLoginRememberUserMobileOutput();

   @Override
   public final int collectionSize(Object array) {
      boolean[] elements = (boolean[]) array;
      CardChangePinActivity.getCharacterSetECIByName(elements, w.a(25900));
      return elements.length;
   }

   @Override
   public final void writeContent(NewAddressConfirmOutput encoder, Object array, int size) {
      boolean[] elements = (boolean[]) array;
      String message = w.a(25901);
      CardChangePinActivity.getCharacterSetECIByName(encoder, message);
      CardChangePinActivity.getCharacterSetECIByName(elements, message);

      // size must not exceed elements.length, or indexing past the end throws
      // ArrayIndexOutOfBoundsException.
      for (int index = 0; index < size; ++index) {
         encoder.encodeBooleanElement(this.getDescriptor(), index, elements[index]);
      }

   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      setExchangeForeignCurrencyAmount arrayBuilder = (setExchangeForeignCurrencyAmount) builder;
      String message = w.a(25902);
      CardChangePinActivity.getCharacterSetECIByName(decoder, message);
      CardChangePinActivity.getCharacterSetECIByName(arrayBuilder, message);
      boolean element = decoder.decodeBooleanElement(this.getDescriptor(), index);
      ((setInterceptEventWhileWorking) arrayBuilder).ensureCapacity(((setInterceptEventWhileWorking) arrayBuilder).size() + 1);
      arrayBuilder.buffer[arrayBuilder.values++] = element;
   }

   @Override
   public final Object toBuilder(Object array) {
      boolean[] elements = (boolean[]) array;
      CardChangePinActivity.getCharacterSetECIByName(elements, w.a(25903));
      return new setExchangeForeignCurrencyAmount(elements);
   }

   private SettingsLoginRememberUserMobileOutput() {
      // The single-boolean serializer is the element serializer handed to the base class.
      super((KSerializer) SettingsLoginInfoMobileOutput.INSTANCE);
      CardChangePinActivity.getCharacterSetECIByName(BooleanCompanionObject.INSTANCE, w.a(25899));
   }

   @Override
   public final Object empty() {
      return new boolean[0];
   }
}
