package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes one structure element by element, with each call storing a value at an index of the
 * described structure and end closing it.
 */
public abstract interface NewAddressConfirmOutput
{
  public abstract void end(SerialDescriptor descriptor);
  
  public abstract void encodeStringElement(SerialDescriptor descriptor, int index, String value);
  
  public abstract void encodeIntElement(SerialDescriptor descriptor, int index, int value);
  
  public abstract <T> void encodeElement(SerialDescriptor descriptor, int index, AddressEntryOutput<? super T> serializer, T value);
  
  public abstract void getCharacterSetECIByName(SerialDescriptor descriptor, int index, char value);
  
  public abstract void getCharacterSetECIByName(SerialDescriptor descriptor, int index, double value);
  
  public abstract void getCharacterSetECIByName(SerialDescriptor descriptor, int index, float value);
  
  public abstract void valueOf(SerialDescriptor descriptor, int index, byte value);
  
  public abstract void valueOf(SerialDescriptor descriptor, int index, long value);
  
  public abstract boolean valueOf(SerialDescriptor descriptor);
  
  /**
   * Gives an Encoder for the element at index, and the long-array serializer writes through it.
   */
  public abstract Encoder values(SerialDescriptor descriptor, int index);
  
  public abstract <T> void values(SerialDescriptor descriptor, int index, AddressEntryOutput<? super T> serializer, T value);
  
  public abstract void values(SerialDescriptor descriptor, int index, short value);
  
  public abstract void values(SerialDescriptor descriptor, int index, boolean value);
}
