/*
 * Computes a hash code for a serialization descriptor and its type parameter descriptors by
 * folding four partial hashes with the multiply-by-31 scheme.
 */
package o;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;

import hooks.android.StringTable;

public final class DescriptorHashes {

  /**
   * Combines the hashes of the serial name, the type parameter descriptors,
   * and the names and kinds of the elements.
   */
  public static final int hashCodeOf(SerialDescriptor serialDescriptor, SerialDescriptor[] descriptors) {
    CardChangePinActivity.checkParameterNotNull(serialDescriptor, StringTable.get(12074));
    CardChangePinActivity.checkParameterNotNull(descriptors, StringTable.get(12074));
    int nameHash = serialDescriptor.getSerialName().hashCode();
    int typeParametersHash = Arrays.hashCode(descriptors);
    CardChangePinActivity.checkParameterNotNull(serialDescriptor, StringTable.get(12074));
    // Both loops walk this same Iterable, so it must be iterable more than once.
    Iterable<SerialDescriptor> elements = SerialDescriptorKt.getElementDescriptors(serialDescriptor);
    int elementNamesHash = 1;
    for (SerialDescriptor element : elements) {
      String elementName = element.getSerialName();
      // Null names and null kinds add 0, and the hash starts at 1; two elements named "a" and "b"
      // give (1*31+97)*31+98 = 4066.
      elementNamesHash = elementNamesHash * 31 + (elementName != null ? elementName.hashCode() : 0);
    }
    int elementKindsHash = 1;
    for (SerialDescriptor element : elements) {
      SerialKind kind = element.getKind();
      elementKindsHash = elementKindsHash * 31 + (kind != null ? kind.hashCode() : 0);
    }

    // Folds the partial hashes in the order name, type parameters, element names, element kinds,
    // so swapping any two changes the result.
    return ((nameHash * 31 + typeParametersHash) * 31 + elementNamesHash) * 31 + elementKindsHash;
  }

}
