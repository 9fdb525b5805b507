/*
 * Keeps a string built one character per byte, each in the range 0 to 255. It writes the string
 * back as tag 18, a length and those bytes, and equality and hashing follow the text.
 */
package o;

import java.io.IOException;

public final class NativeSessionReport
  extends setFromNtfctn
{
  private String text;
  
  public NativeSessionReport(byte[] bytes)
  {
    char[] chars = new char[bytes.length];
    int i = 0;
    while (i != chars.length)
    {
      // Masking with 0xFF stops sign extension, so byte -1 becomes char 255 rather than a negative
      // value.
      chars[i] = ((char)(bytes[i] & 0xFF));
      i += 1;
    }
    text = new String(chars);
  }
  
  @Override
  public final String toString()
  {
    return text;
  }
  
  @Override
  public final void writeTo(shouldAlwaysSendReports out)
    throws IOException
  {
    char[] chars = text.toCharArray();
    byte[] bytes = new byte[chars.length];
    int i = 0;
    while (i != chars.length)
    {
      // The cast keeps the low eight bits, so text from the constructor turns back into the same
      // bytes.
      bytes[i] = ((byte)chars[i]);
      i += 1;
    }
    out.write(18);
    out.writeLength(bytes.length);
    out.write(bytes);
  }
  
  @Override
  public final int hashCode()
  {
    return text.hashCode();
  }
  
  @Override
  public final boolean values(processBinaryImages other)
  {
    if (!(other instanceof NativeSessionReport)) {
      return false;
    }
    NativeSessionReport report = (NativeSessionReport)other;
    return text.equals(report.text);
  }
}
