package o;

import hooks.android.StringTable;

/**
 * A bit field stored in an array of ints, least significant word first.
 */
final class BitArray {
  /**
   * bits[0] holds bits 0 to 31 and bits[1] holds bits 32 to 63. Words above the significant length
   * may be zero.
   */
  int[] bits;

  /**
   * @param zeroBits number of zeroed ints to allocate
   */
  public BitArray(int zeroBits) {
    this.bits = new int[zeroBits];
  }

  /**
   * Leave to the caller to fill in the bits.
   */
  BitArray(int[] bits) {
    // The array is stored without a copy, so the caller and this object share later changes.
    this.bits = bits;
  }

  /**
   * @param g non-negative value whose bytes are unpacked into words
   * @param minWords minimum number of words to store the result in
   */
  public BitArray(setGuidelineBegin g, int minWords) {
    if (g.signum() == -1) {
      throw new IllegalArgumentException(StringTable.get(26847));
    }
    if (g.equals(NumberConstants.ZERO)) {
      this.bits = new int[] {0};
      return;
    }

    byte[] toPack = g.toByteArray();

    int srcOffset = 0;
    int numBytes = toPack.length;
    // skip a leading zero byte
    if (toPack[0] == 0) {
      srcOffset++;
      numBytes--;
    }

    // Bytes are rounded up to whole words: 5 bytes need 2 words, and 8 bytes also need 2.
    int numWordsNeeded = (numBytes + 3) / 4;
    if (numWordsNeeded < minWords) {
      bits = new int[minWords];
    } else {
      bits = new int[numWordsNeeded];
    }

    // Filling starts at the highest needed word, not at bits.length - 1, so the extra words added
    // for minWords stay zero.
    int dstOffset = numWordsNeeded - 1;

    int wordMod = numBytes % 4;
    // the top word is only partly filled when the byte count is not a multiple of four
    if (wordMod > 0) {
      int pattern = 0;
      for (int i = srcOffset; i < srcOffset + wordMod; i++) {
        int unsignedByte = toPack[i];
        // Java bytes are signed, and adding 256 turns -1 into 255 before it is shifted in.
        if (unsignedByte < 0) {
          unsignedByte += 256;
        }
        // With 5 bytes, wordMod is 1: the first byte goes into bits[1] and the next four into
        // bits[0], most significant first.
        pattern <<= 8;
        pattern |= unsignedByte;
      }
      bits[dstOffset] = pattern;
      dstOffset--;

      // Advance past chunk
      srcOffset += wordMod;
    }
    while (dstOffset >= 0) {
      int pattern = 0;
      for (int i=0; i < 4; i++) {
        int unsignedByte = toPack[srcOffset];
        if (unsignedByte < 0) {
          unsignedByte += 256;
        }
        pattern <<= 8;
        pattern |= unsignedByte;
        srcOffset++;
      }
      bits[dstOffset] = pattern;
      dstOffset--;
    }
  }

  /**
   * @return number of words up to and including the highest non-zero one
   */
  final int getSignificantLength() {
    int count = bits.length;
    if (count <= 0) {
      return 0;
    }
    if (bits[0] != 0) {
      // the lowest word is set, so the scan stops there at the latest
      while (bits[count - 1] == 0) {
        count--;
      }
      return count;
    }
    // With the lowest word zero, the scan must stop at index 0 itself, and an all-zero array
    // yields 0.
    while (bits[count - 1] == 0) {
      if (count - 1 <= 0) {
        return 0;
      }
      count--;
    }
    return count;
  }

  /**
   * @return position of the highest set bit, counted from one; zero if no bit is set
   */
  public final int bitLength() {
    int set = getSignificantLength();
    if (set == 0) {
      return 0;
    }
    // The top significant word is never zero, so the loop below always reaches 1.
    int word = bits[set - 1];
    int base = (set - 1) << 5;
    int res = base + 1;
    // Example: word 0x00012345 gives base + 17 and shifts down to 1, so the loop adds nothing.
    if ((word & 0xFFFF0000) != 0) {
      if ((word & 0xFF000000) != 0) {
        res = base + 25;
        word >>>= 24;
      } else {
        res = base + 17;
        word >>>= 16;
      }
    } else if (word > 255) {
      res = base + 9;
      word >>>= 8;
    }
    // count the remaining bits of the top byte
    while (word != 1) {
      res++;
      word >>>= 1;
    }
    return res;
  }

  /**
   * @param newIds The number of ints required to hold the bit-field
   * @return a copy of the words, truncated or zero-padded to the new size
   */
  final int[] resizedCopy(int newIds) {
    int[] resized = new int[newIds];
    int length10 = bits.length;
    System.arraycopy(bits, 0, resized, 0, length10 < newIds? length10 : newIds);
    return resized;
  }

  /**
   * @param numBits shift distance, at most 31
   * @return shifted array, or this array if nothing changes
   */
  public final BitArray shiftLeft(int numBits) {
    int length = getSignificantLength();
    if (length == 0) {
      return this;
    } else if (numBits == 0) {
      return this;
    } else if (numBits > 31) {
      throw new IllegalArgumentException(new StringBuffer(StringTable.get(26849)).append(numBits).append(StringTable.get(26850)).toString());
    }

    // Only the significant words are shifted, and one extra word catches bits carried out of the
    // top.
    int[] newArray = new int[length + 1];
    int width = 32 - numBits;
    newArray[0] = bits[0] << numBits;
    for (int i = 1; i < length; i++) {
      // With numBits 4, the top four bits of bits[i - 1] become the low four bits of bits[i].
      newArray[i] = (bits[i] << numBits) | (bits[i - 1] >>> width);
    }
    newArray[length] = bits[length - 1] >>> width;

    return new BitArray(newArray);
  }

  /**
   * XORs the other array into this one, shifted up by the given number of words.
   */
  public final void xor(BitArray other, int degreeOffset) {
    int otherLength = other.getSignificantLength();
    // degreeOffset counts whole words. The array grows to fit but never shrinks.
    int newSize = otherLength + degreeOffset;
    if (newSize > bits.length) {
      int[] oA = resizedCopy(newSize);
      this.bits = oA;
    }
    for (int i = 0; i < otherLength; i++) {
      bits[i + degreeOffset] ^= other.bits[i];
    }
  }

  /**
   * Reduces in place modulo the polynomial x^n + x^g[0] + ... + 1 and keeps n bits.
   */
  public final void reduceModulo(int n, int[] g) {
    // Clears degrees 2n-2 down to n. The words must cover bit 2n-2, so n = 40 needs 3 words. A set
    // bit k is removed, and the polynomial's lower terms are added at k - n.
    for (int k = 2*n - 2; k >= n; k--) {
      if ((bits[k >> 5] & (1 << (k & 0x1F))) != 0) {
        int skip = k - n;

        // This is the constant term of the polynomial, which g does not list.
        bits[skip >> 5] ^= 1 << (skip & 0x1F);

        bits[k >> 5] ^= 1 << (k & 0x1F);

        for (int i = g.length - 1; i >= 0; i--) {
          int bit = skip + g[i];
          bits[bit >> 5] ^= 1 << (bit & 0x1F);
        }
      }
    }

    // Truncate the array
    bits = resizedCopy((n + 32 - 1) >> 5);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof BitArray)) {
      return false;
    }
    BitArray y = (BitArray) other;

    // Only the significant words are compared, so trailing zero words do not matter. hashCode uses
    // the same length to stay consistent with equals.
    int set = this.getSignificantLength();
    if (y.getSignificantLength() != set) {
      return false;
    }

    for (int i=0; i<set; i++) {
      if (bits[i] != y.bits[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    int length = getSignificantLength();
    for (int i=0; i<length; i++) {
      hash = 31 * hash + bits[i];
    }
    return hash;
  }

  @Override
  public final String toString() {
    int length = getSignificantLength();
    StringBuffer result = new StringBuffer(length);
    if (length == 0) {
      return StringTable.get(26848);
    } else {
      result.append(Integer.toBinaryString(bits[length - 1]));
    }

    String lSeq;
    for (int i = length - 2; i >= 0; i--) {
      lSeq = Integer.toBinaryString(bits[i]);
      for (int k = lSeq.length(); k < 8; k++) {
        lSeq = StringTable.get(26848) + lSeq;
      }
      result.append(lSeq);
    }
    return result.toString();
  }
}
