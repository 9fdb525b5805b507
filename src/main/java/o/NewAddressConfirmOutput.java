/*
 * Restates CompositeEncoder's element-writing methods: one per primitive type, plus String,
 * serializable and nullable serializable values, each taking the descriptor and an element index.
 * NetworkConnectionInfoMobileSubtype uses encodeInlineElement to get an Encoder for one element
 * and writes a long through it.
 */
package o;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes one structure element by element, with each call storing a value at an index of the
 * described structure and endStructure closing it.
 */
public abstract interface NewAddressConfirmOutput extends CompositeEncoder
{
  /**
   * Called once, after all elements of the structure are written.
   */
  public abstract void endStructure(SerialDescriptor descriptor);
  
  public abstract void encodeStringElement(SerialDescriptor descriptor, int index, String value);
  
  public abstract void encodeIntElement(SerialDescriptor descriptor, int index, int value);
  
  public abstract <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);
  
  public abstract void encodeCharElement(SerialDescriptor descriptor, int index, char value);
  
  public abstract void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);
  
  public abstract void encodeFloatElement(SerialDescriptor descriptor, int index, float value);
  
  public abstract void encodeByteElement(SerialDescriptor descriptor, int index, byte value);
  
  public abstract void encodeLongElement(SerialDescriptor descriptor, int index, long value);
  
  public abstract boolean valueOf(SerialDescriptor descriptor);
  
  /**
   * Returns an Encoder bound to the element at index, for writing it as a single value.
   */
  public abstract Encoder encodeInlineElement(SerialDescriptor descriptor, int index);
  
  /**
   * Unlike encodeSerializableElement, this accepts a null value.
   */
  public abstract <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value);
  
  public abstract void encodeShortElement(SerialDescriptor descriptor, int index, short value);
  
  public abstract void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);
}
