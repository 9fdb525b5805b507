package o;

import hooks.android.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Holds up to three optional leading parts and a required trailing QueueFileLogStore, whose flag
 * and inner value are kept as separate fields.
 */
public final class NativeCreateReportSpiCall
  extends setFromNtfctn
{
  private PreferenceManager oid;
  private EncodedInteger data;
  private setFromNtfctn content;
  private int flag;
  private processBinaryImages extra;
  
  /**
   * Elements must come in this order: an optional PreferenceManager, an optional
   * EncodedInteger, an optional other part, then the QueueFileLogStore. For example,
   * a EncodedInteger followed by a QueueFileLogStore is valid.
   */
  public NativeCreateReportSpiCall(getOperatingSystemType sequence)
  {
    // An empty sequence is rejected before any element is read.
    if (sequence.valueOf.size() <= 0) {
      throw new IllegalArgumentException(StringTable.get(13010));
    }
    int j = 0;
    processBinaryImages current = ((NativeFileUtils)sequence.valueOf.elementAt(0)).toPrimitive();
    int i = j;
    if ((current instanceof PreferenceManager))
    {
      oid = ((PreferenceManager)current);
      if (sequence.valueOf.size() <= 1) {
        throw new IllegalArgumentException(StringTable.get(13010));
      }
      current = ((NativeFileUtils)sequence.valueOf.elementAt(1)).toPrimitive();
      i = 1;
    }
    j = i;
    if ((current instanceof EncodedInteger))
    {
      data = ((EncodedInteger)current);
      j = i + 1;
      if (sequence.valueOf.size() <= j) {
        throw new IllegalArgumentException(StringTable.get(13010));
      }
      current = ((NativeFileUtils)sequence.valueOf.elementAt(j)).toPrimitive();
    }
    i = j;
    // Any element that is not the QueueFileLogStore is taken as the optional third part, so the
    // trailing element must come after it.
    if (!(current instanceof QueueFileLogStore))
    {
      content = ((setFromNtfctn)current);
      i = j + 1;
      if (sequence.valueOf.size() <= i) {
        throw new IllegalArgumentException(StringTable.get(13010));
      }
      current = ((NativeFileUtils)sequence.valueOf.elementAt(i)).toPrimitive();
    }
    // Trailing extras are rejected because the size must equal the consumed count plus one.
    if (sequence.valueOf.size() != i + 1) {
      throw new IllegalArgumentException(StringTable.get(13013));
    }
    if (!(current instanceof QueueFileLogStore)) {
      throw new IllegalArgumentException(StringTable.get(13012));
    }
    QueueFileLogStore external = (QueueFileLogStore)current;
    i = external.valueOf;
    // Only flag values 0, 1 and 2 are accepted, and the message appends the rejected value.
    if ((i < 0) || (i > 2)) {
      throw new IllegalArgumentException(StringTable.get(13011) + String.valueOf(i));
    }
    flag = i;
    NativeFileUtils encodable = external.values;
    extra = encodable != null ? encodable.toPrimitive() : null;
  }
  
  @Override
  public final int hashCode()
  {
    int i = 0;
    if (oid != null) {
      i = 0 ^ oid.hashCode();
    }
    int j = i;
    if (data != null) {
      j = i ^ data.hashCode();
    }
    i = j;
    if (content != null) {
      i = j ^ content.hashCode();
    }
    return i ^ (extra != null ? extra.hashCode() : 0);
  }
  
  @Override
  public final void writeTo(shouldAlwaysSendReports out)
    throws IOException
  {
    // The parts are buffered first because the length has to be written before the body.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    if (oid != null) {
      stream.write(oid.write());
    }
    if (data != null) {
      stream.write(data.write());
    }
    if (content != null) {
      stream.write(content.write());
    }
    // The flag and extra are wrapped again so the trailing element is encoded as it was parsed.
    stream.write(new QueueFileLogStore(flag, extra).write());
    byte[] bytes = stream.toByteArray();
    out.getCharacterSetECIByName(32, 8);
    out.writeLength(bytes.length);
    out.write(bytes);
  }
  
  @Override
  public final boolean values(processBinaryImages other)
  {
    if (!(other instanceof NativeCreateReportSpiCall)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    NativeCreateReportSpiCall call = (NativeCreateReportSpiCall)other;
    // A part that is absent here is not compared, so only the parts this side holds must match.
    if ((oid != null) && ((call.oid == null) || (!call.oid.equals(oid)))) {
      return false;
    }
    if ((data != null) && ((call.data == null) || (!call.data.equals(data)))) {
      return false;
    }
    if ((content != null) && ((call.content == null) || (!call.content.equals(content)))) {
      return false;
    }
    return extra != null ? extra.equals(call.extra) : call.extra == null;
  }
}
