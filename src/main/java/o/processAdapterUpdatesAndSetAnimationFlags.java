/*
 * Holds one field of a serialized message in one of two forms: a decoded value with its
 * descriptor, or a list of raw tag-and-payload entries. valueOf() computes the encoded size, and
 * valueOf(MessageOutput) writes the same bytes. toByteArray sizes a buffer with the first method
 * and fills it with the second. hashCode and the fallback path of equals compare those bytes, and
 * clone builds a deep copy.
 */
package o;

import com.google.android.gms.internal.gtm.zzup;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class processAdapterUpdatesAndSetAnimationFlags
  implements Cloneable
{
  /**
   * Raw entries, each a tag plus payload bytes. They are sized and written only while value is
   * null, and the clone step copies a null list as null.
   */
  private List<resetFocusInfo> unknownFields = new ArrayList<>();
  /**
   * The decoded value. When it is non-null it takes precedence over unknownFields. For a repeated
   * descriptor it is an array whose null elements are skipped.
   */
  private Object value;
  /**
   * Descriptor for value. It is read only when value is non-null, and it decides whether value is
   * repeated and how each element is sized and written.
   */
  private releaseGlows<?, ?> getCharacterSetECIByName;
  
  /**
   * Serialized size in bytes. For raw fields it is MessageOutput.values of each versionCode plus the
   * payload length.
   */
  final int valueOf()
  {
    Object current = value;
    int size = 0;
    if (current != null)
    {
      releaseGlows<?, ?> extension = getCharacterSetECIByName;
      // Repeated fields add up the per-element sizes: elements of 2 and 5 bytes plus a null
      // element give 7.
      if (extension.repeated)
      {
        int length = Array.getLength(current);
        for (int index = 0; index < length; index++)
        {
          Object element = Array.get(current, index);
          if (element != null) {
            size += extension.valueOf(element);
          }
        }
      }
      else
      {
        size = extension.valueOf(current);
      }
    }
    else
    {
      for (resetFocusInfo info : unknownFields) {
        size += MessageOutput.values(info.versionCode) + info.payload.length;
      }
    }
    return size;
  }
  
  /**
   * Follows the same branches as valueOf(), so the bytes written match the computed size;
   * toByteArray relies on this.
   */
  final void valueOf(MessageOutput output)
    throws zzup
  {
    Object current = value;
    if (current != null)
    {
      releaseGlows<?, ?> extension = getCharacterSetECIByName;
      if (extension.repeated)
      {
        int length = Array.getLength(current);
        for (int index = 0; index < length; index++)
        {
          Object element = Array.get(current, index);
          if (element != null) {
            extension.values(element, output);
          }
        }
        return;
      }
      extension.values(current, output);
      return;
    }
    for (resetFocusInfo info : unknownFields)
    {
      // The tag goes out as a varint and the payload raw, matching
      // MessageOutput.values(versionCode) + payload.length in the size.
      output.writeRawVarint(info.versionCode);
      output.writeRawBytes(info.payload);
    }
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof processAdapterUpdatesAndSetAnimationFlags)) {
      return false;
    }
    processAdapterUpdatesAndSetAnimationFlags other = (processAdapterUpdatesAndSetAnimationFlags)object;
    // The fast path needs decoded values on both sides; the descriptors must then be the same
    // object.
    if ((value != null) && (other.value != null))
    {
      releaseGlows<?, ?> extension = getCharacterSetECIByName;
      if (extension != other.getCharacterSetECIByName) {
        return false;
      }
      // Descriptors whose values type is not an array compare with value.equals.
      if (!extension.values.isArray()) {
        return value.equals(other.value);
      }
      Object current = value;
      // Primitive arrays need the matching Arrays.equals overload; any other array is compared as
      // Object[] with deepEquals.
      if ((current instanceof byte[])) {
        return Arrays.equals((byte[])current, (byte[])other.value);
      }
      if ((current instanceof int[])) {
        return Arrays.equals((int[])current, (int[])other.value);
      }
      if ((current instanceof long[])) {
        return Arrays.equals((long[])current, (long[])other.value);
      }
      if ((current instanceof float[])) {
        return Arrays.equals((float[])current, (float[])other.value);
      }
      if ((current instanceof double[])) {
        return Arrays.equals((double[])current, (double[])other.value);
      }
      if ((current instanceof boolean[])) {
        return Arrays.equals((boolean[])current, (boolean[])other.value);
      }
      return Arrays.deepEquals((Object[])current, (Object[])other.value);
    }
    // Without decoded values on both sides, two non-null raw lists are compared entry by entry. If
    // either list is null, both sides are serialized and their bytes compared.
    List<resetFocusInfo> fields = unknownFields;
    if (fields != null)
    {
      List<resetFocusInfo> otherFields = other.unknownFields;
      if (otherFields != null) {
        return fields.equals(otherFields);
      }
    }
    try
    {
      return Arrays.equals(toByteArray(), other.toByteArray());
    }
    catch (IOException e)
    {
      // The serialization failure is wrapped as unchecked because equals cannot declare
      // IOException.
      throw new IllegalStateException(e);
    }
  }
  
  @Override
  public final int hashCode()
  {
    try
    {
      // The hash comes from the serialized bytes, so objects with equal encodings get equal hashes
      // whatever form they hold.
      final int i = Arrays.hashCode(toByteArray());
      return i + 527;
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }
  
  private final byte[] toByteArray()
    throws zzup
  {
    // The buffer is exactly valueOf() bytes long before writing, which relies on size and write
    // agreeing.
    byte[] bytes = new byte[valueOf()];
    MessageOutput output = MessageOutput.getCharacterSetECIByName(bytes);
    valueOf(output);
    return bytes;
  }
  
  /**
   * Deep copy: the descriptor is shared, the field list is copied, and arrays and CachedSize
   * values are cloned.
   */
  private final processAdapterUpdatesAndSetAnimationFlags getCharacterSetECIByName()
  {
    processAdapterUpdatesAndSetAnimationFlags copy = new processAdapterUpdatesAndSetAnimationFlags();
    try
    {
      copy.getCharacterSetECIByName = getCharacterSetECIByName;
      List<resetFocusInfo> fields = unknownFields;
      // A null list stays null in the copy; otherwise the copy's own ArrayList gets the same entry
      // objects.
      if (fields == null) {
        copy.unknownFields = null;
      } else {
        copy.unknownFields.addAll(fields);
      }
      Object current = value;
      if (current != null)
      {
        if ((current instanceof CachedSize))
        {
          copy.value = ((CachedSize)((CachedSize)current).clone());
        }
        else if ((current instanceof byte[]))
        {
          copy.value = ((byte[])current).clone();
        }
        else if ((current instanceof byte[][]))
        {
          // Each inner byte array is cloned, so the copy shares no byte storage.
          byte[][] source = (byte[][])current;
          byte[][] target = new byte[source.length][];
          copy.value = target;
          for (int i = 0; i < source.length; i++) {
            target[i] = ((byte[])source[i].clone());
          }
        }
        else if ((current instanceof boolean[]))
        {
          copy.value = ((boolean[])current).clone();
        }
        else if ((current instanceof int[]))
        {
          copy.value = ((int[])current).clone();
        }
        else if ((current instanceof long[]))
        {
          copy.value = ((long[])current).clone();
        }
        else if ((current instanceof float[]))
        {
          copy.value = ((float[])current).clone();
        }
        else if ((current instanceof double[]))
        {
          copy.value = ((double[])current).clone();
        }
        else if ((current instanceof CachedSize[]))
        {
          CachedSize[] source = (CachedSize[])current;
          CachedSize[] target = new CachedSize[source.length];
          copy.value = target;
          for (int i = 0; i < source.length; i++) {
            target[i] = ((CachedSize)source[i].clone());
          }
        }
      }
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // A CloneNotSupportedException from a CachedSize clone is treated as impossible and rethrown
      // as an AssertionError.
      throw new AssertionError(e);
    }
  }
  
  @Override
  public final Object clone()
  {
    return getCharacterSetECIByName();
  }
}
