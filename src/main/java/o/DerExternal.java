/*
 * Parses a sequence of up to four elements into optional leading parts plus a trailing
 * QueueFileLogStore, then writes them back as one constructed element. The trailing element's
 * encoding (0 to 2) and its inner content are kept apart. The constructor walks the elements with
 * a single cursor and moves past each optional part it finds. writeTo re-encodes the parts that
 * are present in the same order. hashCode and values compare the optional parts and the content
 * but leave encoding out.
 */
package o;

import hooks.android.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Holds up to three optional leading parts and a required trailing QueueFileLogStore, whose
 * encoding and inner value are kept as separate fields.
 */
public final class DerExternal
  extends setFromNtfctn
{
  private PreferenceManager oid;
  private EncodedInteger indirectReference;
  private setFromNtfctn dataValueDescriptor;
  private int encoding;
  private processBinaryImages externalContent;
  
  /**
   * Elements must come in this order: an optional PreferenceManager, an optional
   * EncodedInteger, an optional other part, then the QueueFileLogStore. For example,
   * a EncodedInteger followed by a QueueFileLogStore is valid.
   */
  public DerExternal(getOperatingSystemType sequence)
  {
    // An empty sequence is rejected before any element is read.
    if (sequence.valueOf.size() <= 0) {
      throw new IllegalArgumentException(StringTable.get(13010));
    }
    int j = 0;
    processBinaryImages current = ((NativeFileUtils)sequence.valueOf.elementAt(0)).toPrimitive();
    // i and j take turns holding the index of the element now in current, so each optional step
    // can move it forward by one.
    int i = j;
    if ((current instanceof PreferenceManager))
    {
      oid = ((PreferenceManager)current);
      // A PreferenceManager alone is not enough; a trailing element must still follow it.
      if (sequence.valueOf.size() <= 1) {
        throw new IllegalArgumentException(StringTable.get(13010));
      }
      current = ((NativeFileUtils)sequence.valueOf.elementAt(1)).toPrimitive();
      i = 1;
    }
    j = i;
    if ((current instanceof EncodedInteger))
    {
      indirectReference = ((EncodedInteger)current);
      j = i + 1;
      if (sequence.valueOf.size() <= j) {
        throw new IllegalArgumentException(StringTable.get(13010));
      }
      current = ((NativeFileUtils)sequence.valueOf.elementAt(j)).toPrimitive();
    }
    i = j;
    // Any element here that is not a QueueFileLogStore is taken as the descriptor part, and one
    // more element must follow it.
    if (!(current instanceof QueueFileLogStore))
    {
      dataValueDescriptor = ((setFromNtfctn)current);
      i = j + 1;
      if (sequence.valueOf.size() <= i) {
        throw new IllegalArgumentException(StringTable.get(13010));
      }
      current = ((NativeFileUtils)sequence.valueOf.elementAt(i)).toPrimitive();
    }
    // The cursor must sit on the last element, so extra elements are refused. For example, with an
    // EncodedInteger then a QueueFileLogStore, i ends at 1 and the size 2 equals i + 1.
    if (sequence.valueOf.size() != i + 1) {
      throw new IllegalArgumentException(StringTable.get(13013));
    }
    // Reached when the descriptor part was consumed but the element after it is still not a
    // QueueFileLogStore.
    if (!(current instanceof QueueFileLogStore)) {
      throw new IllegalArgumentException(StringTable.get(13012));
    }
    QueueFileLogStore external = (QueueFileLogStore)current;
    // i is reused here to hold the trailing element's encoding.
    i = external.valueOf;
    // Only encoding values 0, 1 and 2 are accepted, and the message appends the rejected value.
    if ((i < 0) || (i > 2)) {
      throw new IllegalArgumentException(StringTable.get(13011) + String.valueOf(i));
    }
    encoding = i;
    NativeFileUtils encodable = external.values;
    // Content stays null when the trailing element carries no value.
    externalContent = encodable != null ? encodable.toPrimitive() : null;
  }
  
  @Override
  public final int hashCode()
  {
    // XORs the hashes of the present parts and the content. A missing part adds nothing, and
    // encoding takes no part, in line with values.
    int i = 0;
    if (oid != null) {
      i = 0 ^ oid.hashCode();
    }
    int j = i;
    if (indirectReference != null) {
      j = i ^ indirectReference.hashCode();
    }
    i = j;
    if (dataValueDescriptor != null) {
      i = j ^ dataValueDescriptor.hashCode();
    }
    return i ^ (externalContent != null ? externalContent.hashCode() : 0);
  }
  
  @Override
  public final void writeTo(shouldAlwaysSendReports out)
    throws IOException
  {
    // Parts are buffered first because the total length has to be written before the content.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    if (oid != null) {
      stream.write(oid.write());
    }
    if (indirectReference != null) {
      stream.write(indirectReference.write());
    }
    if (dataValueDescriptor != null) {
      stream.write(dataValueDescriptor.write());
    }
    // The encoding and external content are wrapped again so the trailing element is encoded as
    // it was parsed.
    stream.write(new QueueFileLogStore(encoding, externalContent).write());
    byte[] bytes = stream.toByteArray();
    // Header first, then the buffered length, then the buffered bytes.
    out.getCharacterSetECIByName(32, 8);
    out.writeLength(bytes.length);
    out.write(bytes);
  }
  
  @Override
  public final boolean values(processBinaryImages other)
  {
    if (!(other instanceof DerExternal)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DerExternal that = (DerExternal)other;
    // Each optional part is checked only when this object has it, and then the other object must
    // hold an equal one.
    if ((oid != null) && ((that.oid == null) || (!that.oid.equals(oid)))) {
      return false;
    }
    if ((indirectReference != null) && ((that.indirectReference == null) || (!that.indirectReference.equals(indirectReference)))) {
      return false;
    }
    if ((dataValueDescriptor != null) && ((that.dataValueDescriptor == null) || (!that.dataValueDescriptor.equals(dataValueDescriptor)))) {
      return false;
    }
    // The two contents must both be null or be equal; encoding is not compared.
    return externalContent != null ? externalContent.equals(that.externalContent) : that.externalContent == null;
  }
}
