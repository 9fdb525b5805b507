/*
 * Guesses the text encoding of a byte array. It follows three candidates at once, UTF-8, a
 * single-byte Latin set and a double-byte set that the code calls Shift JIS. Each byte updates all
 * candidates that are still possible. The encoding names come from the string table, and the
 * platform name is read once from a system property. After the scan, fixed priority rules pick a
 * name from the surviving candidates and their counters. If every candidate fails, the platform
 * name is returned.
 */
package o;

import java.util.Map;

import com.fenvedex.barcode.DecodeHintType;
import hooks.android.StringTable;

public final class getQueueId {
    private static final String platformCharset;
    private static final boolean legacyPlatform;

    static {
        // System.getProperty returns null if the property is unset, so the final fallback can be
        // null.
        platformCharset = System.getProperty(StringTable.get(30712));
        // When the platform name matches either table entry, ignoring case, any input that is
        // valid Shift JIS is reported as Shift JIS.
        legacyPlatform = StringTable.get(30713).equalsIgnoreCase(platformCharset)
                || StringTable.get(30714).equalsIgnoreCase(platformCharset);
    }

    public static String guessCharset(byte[] bytes, Map<DecodeHintType, ?> map) {
        // A CHARACTER_SET hint wins outright and the bytes are not examined. A hint value that is
        // not a String fails the cast.
        if (map != null) {
            String str = (String) map.get(DecodeHintType.CHARACTER_SET);
            if (str != null) {
                return str;
            }
        }
        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        // Looks for the UTF-8 byte order mark EF BB BF. Because of the length test, an input of
        // exactly three bytes is not counted as having one.
        boolean utf8bom = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
        int utf8BytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        int isoHighOther = 0;

        // Stops early once all three candidates are ruled out, since further bytes cannot change
        // the answer.
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
            byte b = bytes[i];
            int value = b & 0xff;

            // Multi-byte sequence structure
            if (canBeUTF8) {
                // While continuation bytes are still owed, any byte with bit 7 set counts as one;
                // an ASCII byte ends the UTF-8 candidate.
                if (utf8BytesLeft > 0) {
                    if ((b & 0x80) != 0) {
                        utf8BytesLeft--;
                    } else {
                        canBeUTF8 = false;
                    }
                } else if ((b & 0x80) != 0) {
                    // The run of leading 1 bits sets how many continuation bytes follow. For
                    // example, 0xE3 has 0x40 and 0x20 set but not 0x10, so two bytes are owed and
                    // a three-byte character is counted. A byte with five leading 1s is rejected.
                    if ((b & 0x40) != 0) {
                        utf8BytesLeft++;
                        if ((b & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((b & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((b & 0x08) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    } else {
                        // A byte of the form 10xxxxxx with no lead byte before it cannot start a
                        // UTF-8 character.
                        canBeUTF8 = false;
                    }
                }
            }

            // Single-byte range checks
            if (canBeISO88591) {
                // Bytes 128 to 159 rule out the Latin candidate. Bytes 160 to 191, 215 and 247 are
                // counted for the tie-break after the loop.
                if (value > 127 && value < 160) {
                    canBeISO88591 = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighOther++;
                }
            }

            // Double-byte lead and trail checks, with katakana runs
            if (canBeShiftJIS) {
                if (sjisBytesLeft > 0) {
                    // A trail byte must be between 64 and 252 and must not be 127.
                    if (value < 64 || value == 127 || value > 252) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 128 || value == 160 || value > 239) {
                    canBeShiftJIS = false;
                } else if (value > 160 && value < 224) {
                    sjisKatakanaChars++;
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 127) {
                    sjisBytesLeft++;
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                } else {
                    // An ASCII byte ends both kinds of run.
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }

        // A multi-byte sequence cut off by the end of the input rules the candidate out.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        String utf8Charset = StringTable.get(30715);
        // UTF-8 wins only with a byte order mark or at least one multi-byte character, so plain
        // ASCII falls through to the later rules.
        if (canBeUTF8 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return utf8Charset;
        }
        String shiftJisCharset = StringTable.get(30716);
        // Shift JIS wins on a legacy platform, or when a run of 3 or more katakana or double-byte
        // characters appears.
        if (canBeShiftJIS && (legacyPlatform || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return shiftJisCharset;
        }
        String isoCharset = StringTable.get(30717);
        // When both the Latin and Shift JIS candidates survive, two katakana in a single run, or a
        // high-symbol share of at least a tenth, favours Shift JIS. For example, 2 such bytes in
        // 20 gives 20 >= 20. An empty input gives 0 >= 0 and also ends up here as Shift JIS.
        if (canBeISO88591 && canBeShiftJIS) {
            if ((sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || isoHighOther * 10 >= length) {
                return shiftJisCharset;
            }
            return isoCharset;
        }
        if (canBeISO88591) {
            return isoCharset;
        }
        if (canBeShiftJIS) {
            return shiftJisCharset;
        }
        if (canBeUTF8) {
            return utf8Charset;
        }
        // Reached only when no candidate survived the scan.
        return platformCharset;
    }
}
