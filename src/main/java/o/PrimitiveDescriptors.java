/*
 * Holds a set of four serial descriptors, built once in the static initializer from four
 * serializer objects. It tests whether a descriptor is an inline one from that set, or the one
 * from getInfo. Both tests check isInline() first, so a non-inline descriptor never matches even
 * if it equals a set member.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import common.CollectionSizes;

import hooks.android.StringTable;

public final class PrimitiveDescriptors {
  /**
   * Assigned only by the static initializer, and in this class it is only read, through contains.
   */
  private static final Set<SerialDescriptor> typeDescriptors;

  static {
    IndexableListView.valueOf owner = IndexableListView.valueOf;
    String tag =  StringTable.a(21617);
    CardChangePinActivity.getCharacterSetECIByName(owner, tag);
    SerialDescriptor firstDescriptor = ((KSerializer) ComplianceDataProductIdOrigin.INSTANCE)
        .getDescriptor();
    CardChangePinActivity.getCharacterSetECIByName(IdentityHeaderViewIdentityRowIds.MARKER, tag);
    SerialDescriptor secondDescriptor = ((KSerializer) BackendResponseStatus.values)
        .getDescriptor();
    CardChangePinActivity.getCharacterSetECIByName(UnsignedByte.Companion, tag);
    SerialDescriptor thirdDescriptor = ((KSerializer) Priority.INSTANCE)
        .getDescriptor();
    CardChangePinActivity.getCharacterSetECIByName(setAvBalance.getCharacterSetECIByName, tag);
    SerialDescriptor fourthDescriptor = ((KSerializer) AlarmManagerSchedulerBroadcastReceiver.getCharacterSetECIByName)
        .getDescriptor();
    SerialDescriptor[] source;
    // The LinkedHashSet keeps this array's order. Two equal descriptors would collapse into one
    // entry, leaving fewer than four.
    source = new SerialDescriptor[]{ firstDescriptor, secondDescriptor, thirdDescriptor, fourthDescriptor};
    CardChangePinActivity.getCharacterSetECIByName(source, tag);
    CardChangePinActivity.getCharacterSetECIByName(source, tag);
    int capacity;
    // Sized through CollectionSizes.mapCapacity(4) for the four descriptors added below.
    capacity = CollectionSizes.mapCapacity(4);
    Collection<SerialDescriptor> result = (Collection) new LinkedHashSet(capacity);
    CardChangePinActivity.getCharacterSetECIByName(source, tag);
    CardChangePinActivity.getCharacterSetECIByName(result, tag);

    // The bound 4 is hard-coded rather than taken from source.length. A descriptor added to the
    // array without raising it would be left out of the set.
    for (int i = 0; i < 4; i++) {
      result.add(source[i]);
    }

    typeDescriptors = (Set) result;
  }

  /**
   * Returns false for a non-inline descriptor without looking at the set. It returns true only for
   * an inline descriptor equal to one of the four.
   */
  public static final boolean isPrimitive(SerialDescriptor serialDescriptor) {
    CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, StringTable.a(21619));
    // Needs both isInline() and membership in the set. Membership relies on the descriptors'
    // equals and hashCode.
    return serialDescriptor.isInline() && typeDescriptors.contains(serialDescriptor);
  }

  public static final boolean isInlineDescriptor(SerialDescriptor serialDescriptor) {
    CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, StringTable.a(21618));
    // Also requires isInline() first, then compares against getInfo.getDescriptor().
    return serialDescriptor.isInline() && CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, getInfo.getDescriptor());
  }
}
