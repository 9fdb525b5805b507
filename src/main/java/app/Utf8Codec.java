/*
 * Static UTF-8 utilities. Validation and encoding go to one Utf8Processor chosen at class load:
 * the Unsafe-based one when both UnsafeAccess checks pass, and the safe one otherwise.
 * encodedLength counts the UTF-8 bytes of a sequence without encoding it. The small helpers pack
 * the bytes of an unfinished multi-byte sequence into an int state for the processors to return.
 */
package app;

import com.google.android.gms.internal.clearcut.zzfi;

import hooks.android.StringTable;

public final class Utf8Codec {

  private static final Utf8Processor implementation;

  static {
    implementation =
            (UnsafeAccess.isUnsafeSupported() && UnsafeAccess.isUnsafeArraySupported())
                    ? new UnsafeUtf8Processor()
                    : new SafeUtf8Processor();
  }

  /**
   * index is one past the lead byte, and limit - index is the number of trail bytes present, from
   * 0 to 2.
   */
  static int partialCodePoint(byte[] bytes, int index, int limit) {
    byte byte1 = bytes[index - 1];
    switch (limit - index) {
      case 0:
        return checkLeadByte(byte1);

      case 1:
        byte byte2 = bytes[index];
        return combineTwoBytes(byte1, byte2);

      case 2:
        return combineThreeBytes(byte1, bytes[index], bytes[index + 1]);

      default:
        throw new AssertionError();
    }
  }

  // Packs the bytes of an unfinished sequence into one state value, or -1 if they cannot start one.
  static int combineTwoBytes(int byte1, int byte2) {
    // A first byte above -12 is F5 or higher, which never starts a sequence. A later byte above
    // -65 is not a trail byte.
    if ((byte1 > -12) | (byte2 > -65)) {
      return -1;
    }
    return byte1 ^ (byte2 << 8);
  }

  static int combineThreeBytes(int byte1, int byte2, int byte3) {
    if ((byte1 > -12) | (byte2 > -65) | (byte3 > -65)) {
      return -1;
    }
    return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
  }

  static int checkLeadByte(int byte1) {
    // Only a lead byte of F5 or higher is rejected; any other lead byte is returned as the state.
    return (byte1 > -12) ? -1 : byte1;
  }

  public static boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
    return implementation.isValidUtf8(bytes, index, limit);
  }

  public static boolean isValidUtf8(byte[] bytes) {
    // Throws NullPointerException for a null array, through bytes.length.
    return implementation.isValidUtf8(bytes, 0, bytes.length);
  }

  public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    return implementation.encodeUtf8(in, out, offset, length);
  }

  public static int encodedLength(CharSequence sequence) {
    int utf16Length = sequence.length();
    // Starts by counting one byte per char; the loops below add the extra bytes.
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 only when c is above 0x7f, which makes such chars two bytes. For
        // 0xE9 it gives -106 >>> 31 = 1.
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // Counting continues from this char in the general method, and this loop stops.
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }

    // The added amounts are never negative, so a total below the char count can only come from int
    // wrap-around. Adding 2^32 reports the true length.
    if (utf8Length < utf16Length) {
      // Check if we have overflowed.
      throw new IllegalArgumentException(
              (new StringBuilder(54)).append(StringTable.get(20977))
              .append((utf8Length + 0x100000000L))
              .toString());
    }
    return utf8Length;
  }

  private static int encodedLengthGeneral(CharSequence sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // Chars from 0x800 up add two to the base one, making three bytes. For a surrogate pair,
        // the high surrogate adds two and the low one is skipped, making four bytes.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          // For a surrogate with no valid partner, codePointAt returns that surrogate itself,
          // which is below 0x10000.
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            throw new zzfi(i, utf16Length);
          }
          i++;
        }
      }
    }
    return utf8Length;
  }
}
