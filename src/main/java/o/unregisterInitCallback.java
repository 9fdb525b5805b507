/*
 * Value holding a long id, a payload and a fallback, neither of which may be null. Equality
 * compares all three against any setEmojiSpanIndicatorEnabled through its getters, and hashCode
 * mixes the same three.
 */
package o;

import hooks.android.StringTable;

final class unregisterInitCallback
  extends setEmojiSpanIndicatorEnabled
{
  private final long id;
  private final setDrawerShadow payload;
  private final WireFormatUtf8Validation1 fallback;
  
  unregisterInitCallback(long id, setDrawerShadow payload, WireFormatUtf8Validation1 fallback)
  {
    this.id = id;
    // The payload is checked before the fallback, so when both are null the payload's message is
    // thrown.
    if (payload == null) {
      throw new NullPointerException(StringTable.get(251));
    }
    this.payload = payload;
    if (fallback == null) {
      throw new NullPointerException(StringTable.get(250));
    }
    this.fallback = fallback;
  }
  
  @Override
  public final long getId()
  {
    return this.id;
  }
  
  @Override
  public final setDrawerShadow getPayload()
  {
    return this.payload;
  }
  
  @Override
  public final WireFormatUtf8Validation1 getFallback()
  {
    return this.fallback;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder(StringTable.get(252));
    sb.append(this.id);
    sb.append(StringTable.get(253));
    sb.append(this.payload);
    sb.append(StringTable.get(254));
    sb.append(this.fallback);
    sb.append(StringTable.get(255));
    return sb.toString();
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof setEmojiSpanIndicatorEnabled))
    {
      setEmojiSpanIndicatorEnabled that = (setEmojiSpanIndicatorEnabled)o;
      // Compares the objects with equals instead of by reference, so separate but equal payloads
      // and fallbacks count as a match.
      if ((this.id != that.getId()) || (!this.payload.equals(that.getPayload())) || (!this.fallback.equals(that.getFallback()))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    long h = this.id;
    // First folds the long the way Long.hashCode does. For example, id 0x100000001 gives
    // 0x100000001 ^ 0x1, which becomes 0 as an int. The result is then mixed with 0xF4243, which
    // is 1000003, the same value used as the multiplier.
    return (((int)(h ^ h >>> 32) ^ 0xF4243) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.fallback.hashCode();
  }
}
