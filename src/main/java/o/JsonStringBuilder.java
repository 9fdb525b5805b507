/*
 * Builds JSON text in a char array taken from getAccount.instance and grows the array on demand.
 * appendRaw and appendLong copy text unchanged, and valueOf adds one char.
 * getCharacterSetECIByName writes a quoted string, escaping chars flagged in CloudMessage's escape
 * tables. size marks how much of buffer is in use, and toString returns exactly that part.
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;

public final class JsonStringBuilder implements isServerAuthCodeRequested {
  public char[] buffer = getAccount.instance.take();

  /**
   * Count of chars written so far. Positions at or past it may hold leftover data and are never
   * read by toString.
   */
  private int size;

  @Override
  public final void appendLong(long value) {
    this.appendRaw(String.valueOf(value));
  }

  @Override
  public final void valueOf(char c) {
    ensureCapacity(this.size, 1);
    this.buffer[this.size++] = c;
  }

  @Override
  public final void appendRaw(String str) {
    Object other = str;
    String tag1 = StringTable.a(14322);
    CardChangePinActivity.getCharacterSetECIByName(other, tag1);
      final int length = str.length();
      if (length == 0) return;
      ensureCapacity(size, length);
      str.getChars(0, str.length(), buffer, size);
      size += length;
  }

  @Override
  public final void getCharacterSetECIByName(String string) {
    String tag = StringTable.a(14323);
    CardChangePinActivity.getCharacterSetECIByName(string, tag);
    final char[] buffer;
    // Reserves room for the string plus its two quotes up front, which is exact when nothing needs
    // escaping; e.g. "ab" needs 4 chars.
    final int length = string.length() + 2;
    int pos0 = ensureCapacity(this.size, length);
    buffer = this.buffer;
    buffer[pos0++] = '"';
    // The raw string is copied first and scanned in place. If no char is flagged, only the closing
    // quote is left to write.
    string.getChars(0, string.length(), buffer, pos0);
    final int lastPos = pos0 + string.length();
    // Fast path, no escape necessary
    for (int i = pos0; i < lastPos; ++i) {
      final char ch = buffer[i];
      // Chars at or beyond the flag table's length are never escaped. The first char with a
      // nonzero flag sends the rest of the string down the slow path.
      if (ch < CloudMessage.getEscapeFlags().length && CloudMessage.getEscapeFlags()[ch] != 0
          ) {
        // Slow path
        final int initialPos = pos0;
        // Writing restarts at the first flagged char and overwrites the raw copy from there. j = i
        // - initialPos maps that buffer position back to the same index in string.
        pos0 = i;
        final int maxLength = string.length();
        for (int j = i - initialPos; j < maxLength; ++j) {
          // Reserving two chars on each step leaves room for a backslash pair. Longer sequences
          // reserve their own length below.
          pos0 = ensureCapacity(pos0, 2);
          final char currentChar = string.charAt(j);
          if (currentChar >= CloudMessage.getEscapeFlags().length
              || CloudMessage.getEscapeFlags()[currentChar] == 0
              ) {
            this.buffer[pos0++] = currentChar;
            continue;
          }

          final byte escapedChar = CloudMessage.getEscapeFlags()[currentChar];
          // A flag of 1 means the char is replaced by a full sequence from getEscapeSequences. Any
          // other nonzero flag is itself the char written after the backslash.
          if (escapedChar != 1) {
            this.buffer[pos0] = '\\';
            this.buffer[pos0 + 1] = (char) escapedChar;
            pos0 += 2;
            this.size = pos0;
          } else {
            final String escaped = CloudMessage.getEscapeSequences()[currentChar];
            CardChangePinActivity.checkNotNull(escaped);
            pos0 = ensureCapacity(pos0, escaped.length());
            escaped.getChars(0, escaped.length(), this.buffer, pos0);
            pos0 += escaped.length();
            this.size = pos0;
          }
        }
        // The closing quote goes after the escaped text. size is set here because the return skips
        // the fast path's update below.
        pos0 = ensureCapacity(pos0, 1);
        this.buffer[pos0++] = '"';
        this.size = pos0;
        return;
      }
    }
    // The reservation made before the scan guarantees room for this closing quote at lastPos.
    buffer[lastPos] = '"';
    this.size = lastPos + 1;
  }

  @Override
  public final String toString() {
    return new String(buffer, 0, this.size);
  }

  private final int ensureCapacity(int i, int d) {
    int desiredCapacity = d + i;
    final char[] buffer = this.buffer;
    if (buffer.length <= desiredCapacity) {
      char[] newBuffer;
      int actualCapacity;
      // Grows to the larger of double the position i and i + d; e.g. i=10, d=3 on a 10-char buffer
      // gives 20, and i=0 falls back to d. Growth also happens when the length exactly equals i +
      // d. It returns i unchanged so callers keep writing from the same position.
      int newCapacity = (i << 1);
      if (desiredCapacity < newCapacity) {
        actualCapacity = newCapacity;
      } else {
        actualCapacity = desiredCapacity;
      }
      newBuffer = Arrays.copyOf(buffer, actualCapacity);
      String tag1 = StringTable.a(14321);
      CardChangePinActivity.values(newBuffer, tag1);
      this.buffer = newBuffer;
    }
    return i;
  }
}
