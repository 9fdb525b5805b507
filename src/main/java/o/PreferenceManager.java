/*
 * Holds an object identifier as dotted decimal text in identifier and converts it to and from its
 * DER content. The byte-array constructor decodes base-128 subidentifiers and splits the first one
 * into two arcs; it moves to setGuidelineBegin once a value gets too large for a long. The string
 * constructor only checks the dotted syntax and stores the text as given. writeTo tokenizes
 * identifier, encodes each arc in base-128 into a buffer, and then writes tag 6, the length and
 * the bytes.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import hooks.android.StringTable;

public class PreferenceManager extends setFromNtfctn {
    String identifier;

    /**
     * Each octet adds its low 7 bits, and a set high bit means the subidentifier continues. For
     * example, bytes 0x2A 0x03 give 42, which is split into "1.2", then 3, producing "1.2.3".
     */
    PreferenceManager(byte[] oidBytes) {
        StringBuffer objId = new StringBuffer();
        long value = 0L;
        setGuidelineBegin bigValue = null;
        boolean first = true;

        int octet;
        for (int pos = 0; pos != oidBytes.length; ++pos) {
            octet = oidBytes[pos];
            // Below 2^55 one more 7-bit shift still fits a signed long; past that the rest of this
            // subidentifier is accumulated in setGuidelineBegin.
            if (value < 36028797018963968L) {
                value = (value << 7) + (long) (octet & 127);
                if ((octet & 128) != 0) {
                    continue;
                }

                // Only the first subidentifier holds two arcs. Below 40 the first arc is 0, from
                // 40 to 79 it is 1, and anything higher is arc 2 with the rest kept, so 100
                // becomes "2.20".
                if (first) {
                    switch ((int) value / 40) {
                        case 0:
                            objId.append('0');
                            break;
                        case 1:
                            objId.append('1');
                            value -= 40L;
                            break;
                        default:
                            objId.append('2');
                            value -= 80L;
                    }

                    first = false;
                }

                objId.append('.');
                objId.append(value);
                // Resetting value starts the next subidentifier back in long arithmetic.
                value = 0L;
            } else {
                // Carries the long accumulated so far into setGuidelineBegin on the first oversized octet.
                if (bigValue == null) {
                    bigValue = setGuidelineBegin.fromLong(value);
                }

                // The shifted total has zero in its low 7 bits, so ORing in the new octet's 7 bits
                // below it gives the same result as adding them.
                setGuidelineBegin value2 = bigValue.shiftLeft(7);
                bigValue = setGuidelineBegin.fromLong((long) (octet & 127));

                // bitwise OR of value2 and bigValue in two's complement
                int[] nums2;
                int[] nums3;
                // If either operand is zero, the result is simply the other operand and no
                // word-by-word work is needed.
                if (value2.signum != 0) {
                    if (bigValue.signum == 0) {
                        bigValue = value2;
                    } else {
                        int signum;
                        int i;
                        if (value2.signum > 0) {
                            nums2 = value2.magnitude;
                        } else {
                            // For a negative x, the magnitude of x+1 equals ~x, so inverting its
                            // words in the loop recovers x's two's-complement bits.
                            nums2 = value2.add(setGuidelineBegin.ONE).magnitude;
                        }

                        if (bigValue.signum > 0) {
                            nums3 = bigValue.magnitude;
                        } else {
                            nums3 = bigValue.add(setGuidelineBegin.ONE).magnitude;
                        }

                        signum = (value2.signum < 0 || bigValue.signum < 0) ? 1 : 0;
                        // The two arrays are aligned at their last element, and the offsets pad
                        // the shorter one with zeros at the front.
                        int[] nums = new int[Math.max(nums2.length, nums3.length)];
                        int nums2offset = nums.length - nums2.length;
                        int nums3offset = nums.length - nums3.length;

                        for (i = 0; i < nums.length; ++i) {
                            int num1 = i >= nums2offset ? nums2[i - nums2offset] : 0;
                            int num2 = i >= nums3offset ? nums3[i - nums3offset] : 0;
                            if (value2.signum < 0) {
                                num1 = ~num1;
                            }

                            if (bigValue.signum < 0) {
                                num2 = ~num2;
                            }

                            nums[i] = num1 | num2;
                            // If either operand is negative the OR is negative, so the words are
                            // stored inverted as a positive magnitude, and not() below turns them
                            // back into the negative value.
                            if (signum != 0) {
                                nums[i] = ~nums[i];
                            }
                        }

                        bigValue = new setGuidelineBegin(1, nums);
                        if (signum != 0) {
                            bigValue = bigValue.not();
                        }
                    }
                }

                // The large value is appended only when the subidentifier's last octet, with the
                // high bit clear, arrives; then both accumulators are reset.
                if ((octet & 128) == 0) {
                    objId.append('.');
                    objId.append(bigValue);
                    bigValue = null;
                    value = 0L;
                }
            }
        }

        this.identifier = objId.toString();
    }

    public PreferenceManager(String objId) {
        // first arc 0..2, then dot-separated runs of digits
        boolean isValidOid;
        // The text must be at least three characters long and start with a digit from '0' to '2'
        // followed by '.'; 46 is '.', and 48 to 50 are '0' to '2'.
        if (objId.length() >= 3 && objId.charAt(1) == 46 && objId.charAt(0) >= 48 && objId.charAt(0) <= 50) {
            int pos = objId.length() - 1;
            boolean hadFirstDigit = false;

            scan:
            while (true) {
                // Scans from the right down to index 2. A dot is accepted only if at least one
                // digit lies to its right, so "1.2." and "1..2" fail while "1.2.3" passes.
                while (pos >= 2) {
                    char character = objId.charAt(pos);
                    if (48 <= character && character <= 57) {
                        hadFirstDigit = true;
                    } else {
                        if (character != 46 || !hadFirstDigit) {
                            isValidOid = false;
                            break scan;
                        }
                        hadFirstDigit = false;
                    }

                    --pos;
                }

                // The character at index 2 must have been a digit, which rules out text such as
                // "1.".
                isValidOid = hadFirstDigit;
                break;
            }
        } else {
            isValidOid = false;
        }

        if (!isValidOid) {
            throw new IllegalArgumentException(new StringBuffer(StringTable.get(27003)).append(objId).append(StringTable.get(27004)).toString());
        } else {
            this.identifier = objId;
        }
    }

    /**
     * Writes value in base-128 with the most significant group first, setting the high bit on
     * every byte except the last. For example, 300 becomes 0x82 0x2C. The 9-byte buffer holds up
     * to 63 bits.
     */
    private static void writeVarLong(OutputStream output, long value) throws IOException {
        byte[] result = new byte[9];
        int pos = 8;
        result[pos] = (byte) ((int) value & 127);

        while (value >= 128L) {
            value >>= 7;
            --pos;
            result[pos] = (byte) ((int) value & 127 | 128);
        }

        output.write(result, pos, result.length - pos);
    }

    @Override
    public final void writeTo(shouldAlwaysSendReports output) throws IOException {
        ReportUploaderHandlingExceptionCheck tok = new ReportUploaderHandlingExceptionCheck(this.identifier);
        // The content is built in memory first so that its length is known before tag 6 and the
        // length are written.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        OutputStream out = new shouldAlwaysSendReports(outputStream);
        // The first two tokens combine as first*40+second. For example, "1.2.840" writes 42, then
        // 840 as 0x86 0x48.
        writeVarLong(outputStream, (long) (Integer.parseInt(tok.nextToken()) * 40 + Integer.parseInt(tok.nextToken())));

        while (tok.index != -1) {
            String tmp = tok.nextToken();
            // Up to 17 digits stays below 10^17 and fits a long; longer arcs go through setGuidelineBegin.
            if (tmp.length() < 18) {
                writeVarLong(outputStream, Long.parseLong(tmp));
            } else {
                setGuidelineBegin mpValue = new setGuidelineBegin(tmp);
                // Rounds the bit length up to whole 7-bit groups; for example, 64 bits need 10
                // bytes.
                int byteCount = (mpValue.bitLength() + 6) / 7;
                // A zero value has bit length 0 and is written as a single 0 byte.
                if (byteCount == 0) {
                    outputStream.write(0);
                } else {
                    byte[] mpBytes = new byte[byteCount];

                    // The bytes are filled from the end backwards, each with the continuation bit
                    // set; after the loop the last byte's high bit is cleared to end the arc.
                    for (int i = mpBytes.length - 1; i >= 0; --i) {
                        mpBytes[i] = (byte) (mpValue.intValue() & 127 | 128);
                        mpValue = mpValue.shiftRight(7);
                    }

                    mpBytes[mpBytes.length - 1] = (byte) (mpBytes[mpBytes.length - 1] & 127);
                    outputStream.write(mpBytes);
                }
            }
        }

        out.close();
        byte[] bytes = outputStream.toByteArray();
        output.write(6);
        output.writeLength(bytes.length);
        output.write(bytes);
    }

    /**
     * Matches values, which also uses only identifier.
     */
    @Override
    public int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public final boolean values(processBinaryImages other) {
        // Matching compares the text exactly, so "1.2.3" and "1.2.03" are different.
        if (!(other instanceof PreferenceManager)) {
            return false;
        } else {
            return this.identifier.equals(((PreferenceManager) other).identifier);
        }
    }

    @Override
    public String toString() {
        return this.identifier;
    }
}
