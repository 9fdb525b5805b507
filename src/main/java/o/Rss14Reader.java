/*
 * Decodes RSS-14 barcodes from single pixel rows. decodeRow looks for a finder pattern and its two
 * data characters in the row as given (left pair), then in the reversed row (right pair), and
 * records each pair in a list with a count of the rows it was seen in. Once a left pair and a
 * right pair that each appeared in more than one row pass the combined checksum, their values form
 * a 13-digit number plus a computed check digit. Stored pairs persist across calls until reset(),
 * and the row is reversed back before the lists are searched.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.NotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.BitRow;
import app.FinderPatternStates;

public final class Rss14Reader extends FinderPatternStates {
    /**
     * Nine width patterns handed to parseFinderValue to classify the four finder widths into the
     * value stored on the pair.
     */
    private static final int[][] finderPatterns;
    /**
     * Outside-character tables, indexed by group (12 - odd sum) / 2: evenOffsets gives the group
     * base, evenTotals multiplies the odd value, and oddWidths caps the widest odd element, with 9
     * minus that capping the even ones.
     */
    private static final int[] evenOffsets;
    private static final int[] evenTotals;
    private static final int[] evenWidths;
    /**
     * Inside-character tables, indexed by group (10 - even sum) / 2: oddOffsets gives the group
     * base, oddTotals multiplies the even value, and evenWidths caps the widest odd element.
     */
    private static final int[] oddOffsets;
    private static final int[] oddTotals;
    private static final int[] oddWidths;
    /**
     * Pairs are kept across calls until reset().
     */
    private final List leftPairs = new ArrayList();
    /**
     * Right-half pairs, found in the reversed row and kept like the left list, each with a count
     * of the rows it was found in.
     */
    private final List rightPairs = new ArrayList();

    /**
     * Pairs are matched by value only: a repeat increments the stored pair's count and the new
     * pair, with its own finder pattern, is dropped; a null from a failed search is ignored.
     */
    private static void addOrIncrement(Collection collection, keySet pair) {
        boolean found;
        if (pair == null) {
            return;
        }
        Iterator iterator = collection.iterator();
        while (true) {
            if (iterator.hasNext()) {
                keySet existing = (keySet) iterator.next();
                if (existing.getCharacterSetECIByName == pair.getCharacterSetECIByName) {
                    existing.valueOf++;
                    found = true;
                    break;
                }
            } else {
                found = false;
                break;
            }
        }
        if (found) {
            return;
        }
        collection.add(pair);
    }

    /**
     * Reads the eight element widths of one data character beside the finder pattern, turns them
     * into module counts and returns the character value with its checksum contribution, or throws
     * NotFoundException when the widths cannot be made to fit the parity and range rules.
     */
    private size decodeDataCharacter(BitRow row, fromRating pattern, boolean outsideChar) throws NotFoundException {
        int[] counters = getDataCounters();
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        counters[4] = 0;
        counters[5] = 0;
        counters[6] = 0;
        counters[7] = 0;
        int[] startEnd = pattern.startEnd;
        // The outside character is recorded backwards from the pattern's start; the inside one is
        // recorded forward from just past its end and then reversed in place by swapping ends
        // toward the middle.
        if (outsideChar) {
            recordPatternInReverse(row, startEnd[0], counters);
        } else {
            recordPattern(row, startEnd[1] + 1, counters);
            // reverse the recorded counters
            int i = 0;
            for (int length = counters.length - 1; i < length; length--) {
                int temp = counters[i];
                counters[i] = counters[length];
                counters[length] = temp;
                i++;
            }
        }
        // An outside character spans 16 modules and an inside one 15, so, for example, 48 pixels
        // outside give an element width of 3 pixels.
        int numModules = outsideChar ? 16 : 15;
        int total = 0;
        for (int count : counters) {
            total += count;
        }
        float elementWidth = (float) total / numModules;
        int[] oddCounts = getOddCounts();
        int[] evenCounts = getEvenCounts();
        float[] oddRoundingErrors = getOddErrors();
        float[] evenRoundingErrors = getEvenErrors();
        for (int i = 0; i < counters.length; i++) {
            // Each width is rounded to whole modules and clamped to 1..8. Even indices fill the
            // odd arrays and odd indices fill the even arrays, both at i/2, and the signed
            // rounding error is kept for the adjustment step.
            float value = (counters[i] * 1.0f) / elementWidth;
            int count = (int) (value + 0.5f);
            if (count <= 0) {
                count = 1;
            } else if (count > 8) {
                count = 8;
            }
            int offset = i / 2;
            if ((i & 1) == 0) {
                oddCounts[offset] = count;
                oddRoundingErrors[offset] = value - count;
            } else {
                evenCounts[offset] = count;
                evenRoundingErrors[offset] = value - count;
            }
        }
        int oddSum = 0;
        int evenSum = 0;
        for (int count : getOddCounts()) {
            oddSum += count;
        }
        for (int count : getEvenCounts()) {
            evenSum += count;
        }
        // mismatch is how many modules the rounded counts are over (positive) or under (negative)
        // the required total.
        int mismatch = (oddSum + evenSum) - numModules;
        // Outside characters need an even odd-sum and inside ones an odd odd-sum, while both need
        // an even even-sum; these flags mark a wrong parity.
        boolean oddParityBad = (oddSum & 1) == (outsideChar ? 1 : 0);
        boolean evenParityBad = (evenSum & 1) == 1;
        boolean incrementOdd = false;
        boolean decrementOdd = false;
        boolean incrementEven = false;
        boolean decrementEven = false;
        // Allowed sums are 4..12 for both halves outside, and 5..11 odd and 4..10 even inside; a
        // sum outside its range asks for a one-module nudge.
        if (outsideChar) {
            if (oddSum > 12) {
                decrementOdd = true;
            } else if (oddSum < 4) {
                incrementOdd = true;
            }
            if (evenSum > 12) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        } else {
            if (oddSum > 11) {
                decrementOdd = true;
            } else if (oddSum < 5) {
                incrementOdd = true;
            }
            if (evenSum > 10) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        }
        // With one module too many or too few, exactly one half may have the wrong parity, and
        // that half is adjusted. With the total right, both halves must be wrong, and a module
        // moves from the larger sum to the smaller. Any other mismatch or combination fails.
        if (mismatch == 1) {
            if (oddParityBad) {
                if (evenParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                decrementOdd = true;
            } else {
                if (!evenParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                decrementEven = true;
            }
        } else if (mismatch == -1) {
            if (oddParityBad) {
                if (evenParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                incrementOdd = true;
            } else {
                if (!evenParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                incrementEven = true;
            }
        } else if (mismatch == 0) {
            if (oddParityBad) {
                if (!evenParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (oddSum < evenSum) {
                    incrementOdd = true;
                    decrementEven = true;
                } else {
                    decrementOdd = true;
                    incrementEven = true;
                }
            } else {
                if (evenParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
        // Opposing nudges on the same half cannot both be applied, so that case fails; otherwise
        // increment or decrement changes one count, given the stored errors.
        if (incrementOdd) {
            if (decrementOdd) {
                throw NotFoundException.getNotFoundInstance();
            }
            increment(getOddCounts(), getOddErrors());
        }
        if (decrementOdd) {
            decrement(getOddCounts(), getOddErrors());
        }
        if (incrementEven) {
            if (decrementEven) {
                throw NotFoundException.getNotFoundInstance();
            }
            increment(getEvenCounts(), getEvenErrors());
        }
        if (decrementEven) {
            decrement(getEvenCounts(), getEvenErrors());
        }
        int oddChecksumPortion = 0;
        int finalOddSum = 0;
        // Counts are read from last to first as base-9 digits; e.g. odd counts {1, 2, 3, 4} give
        // ((4*9+3)*9+2)*9+1 = 3178, and the even portion is weighted by 3 in the sum below.
        for (int i = oddCounts.length - 1; i >= 0; i--) {
            oddChecksumPortion = (oddChecksumPortion * 9) + oddCounts[i];
            finalOddSum += oddCounts[i];
        }
        int evenChecksumPortion = 0;
        int finalEvenSum = 0;
        for (int i = evenCounts.length - 1; i >= 0; i--) {
            evenChecksumPortion = (evenChecksumPortion * 9) + evenCounts[i];
            finalEvenSum += evenCounts[i];
        }
        int checksumPortion = oddChecksumPortion + (evenChecksumPortion * 3);
        if (outsideChar) {
            // After adjustment the outside odd sum must be even and within 4..12, which makes
            // group 0 for sum 12 up to group 4 for sum 4. E.g. sum 10 gives group 1: odd widest 6,
            // even widest 3, and value oddValue*10 + evenValue + 161.
            if ((finalOddSum & 1) != 0 || finalOddSum > 12 || finalOddSum < 4) {
                throw NotFoundException.getNotFoundInstance();
            }
            int group = (12 - finalOddSum) / 2;
            int oddWidest = oddWidths[group];
            int oddValue = TokenizationInitializationParameters.values(oddCounts, oddWidest, false);
            int evenValue = TokenizationInitializationParameters.values(evenCounts, 9 - oddWidest, true);
            return new size((oddValue * evenTotals[group]) + evenValue + evenOffsets[group], checksumPortion);
        }
        // Inside characters check the even sum instead: it must be even and within 4..10, giving
        // group 0 for sum 10 up to group 3 for sum 4, and here the even value is the one
        // multiplied by the group total.
        if ((finalEvenSum & 1) != 0 || finalEvenSum > 10 || finalEvenSum < 4) {
            throw NotFoundException.getNotFoundInstance();
        }
        int group = (10 - finalEvenSum) / 2;
        int oddWidest = evenWidths[group];
        int oddValue = TokenizationInitializationParameters.values(oddCounts, oddWidest, true);
        return new size((TokenizationInitializationParameters.values(evenCounts, 9 - oddWidest, false) * oddTotals[group]) + oddValue + oddOffsets[group], checksumPortion);
    }

    /**
     * Searches one row for a finder pattern and decodes the characters on both sides of it; any
     * NotFoundException, including reaching the row end, yields null. When right is set the row
     * has been reversed, so reported coordinates are mirrored back.
     */
    private keySet findPairs(BitRow row, boolean right, int rowNumber, Map map) {
        try {
            int[] counters = getFinderCounters();
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            int width = row.size;
            int x = 0;
            boolean isWhite = false;
            // skip to the first module of the wanted colour
            for (; x < width; x++) {
                // Bit x lives in word x >> 5 at bit x & 31; the left search stops at the first set
                // module and the right search at the first clear one.
                isWhite = (row.bits[x >> 5] & (1 << (x & 31))) == 0;
                if (right == isWhite) {
                    break;
                }
            }
            int counterPosition = 0;
            int patternStart = x;
            for (; x < width; x++) {
                // A module of the current colour extends the current element; a colour change
                // either closes the fourth element and tests the window, or moves on to the next
                // counter.
                if (((row.bits[x >> 5] & (1 << (x & 31))) != 0) ^ isWhite) {
                    counters[counterPosition]++;
                } else {
                    if (counterPosition == 3) {
                        if (isFinderPattern(counters)) {
                            int[] startEnd = {patternStart, x};
                            int start = startEnd[0];
                            boolean firstIsBlack = (row.bits[start >> 5] & (1 << (start & 31))) != 0;
                            int firstElementStart;
                            // walk back to the beginning of the first element
                            for (firstElementStart = startEnd[0] - 1; firstElementStart >= 0
                                    && (((row.bits[firstElementStart >> 5] & (1 << (firstElementStart & 31))) != 0) ^ firstIsBlack); firstElementStart--) {}
                            // The scan walks back over modules whose colour differs from the
                            // pattern's first module, so patternBegin is where that preceding run
                            // starts.
                            int patternBegin = firstElementStart + 1;
                            int originalStart = startEnd[0];
                            int[] finderCounters = getFinderCounters();
                            // Shifting drops the last counted width and puts the preceding run's
                            // width first, giving the four widths that get classified.
                            System.arraycopy(finderCounters, 0, finderCounters, 1, finderCounters.length - 1);
                            finderCounters[0] = originalStart - patternBegin;
                            int value = parseFinderValue(finderCounters, finderPatterns);
                            int end = startEnd[1];
                            int begin;
                            // Mirrors positions for the reversed row, so x becomes size - 1 - x;
                            // e.g. size 100 and patternBegin 10 give 89.
                            if (right) {
                                begin = (row.size - 1) - patternBegin;
                                end = (row.size - 1) - end;
                            } else {
                                begin = patternBegin;
                            }
                            fromRating pattern = new fromRating(value, new int[]{patternBegin, startEnd[1]}, begin, end, rowNumber);
                            getSendButtonTitle callback;
                            if (map == null) {
                                callback = null;
                            } else {
                                callback = (getSendButtonTitle) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                            }
                            // The pattern centre is reported only when the hints map carries a
                            // result point callback, mirrored the same way for the right half.
                            if (callback != null) {
                                float center = (startEnd[0] + startEnd[1]) / 2.0f;
                                if (right) {
                                    center = (row.size - 1) - center;
                                }
                                callback.getCharacterSetECIByName(new FileLogStore(center, rowNumber));
                            }
                            size outside = decodeDataCharacter(row, pattern, true);
                            size inside = decodeDataCharacter(row, pattern, false);
                            // Outside and inside values combine as outside*1597 + inside, and
                            // their checksums as outside + 4*inside.
                            return new keySet((outside.getCharacterSetECIByName * 1597) + inside.getCharacterSetECIByName, outside.values + (inside.values * 4), pattern);
                        }
                        // No match: slide the window by two elements so the colour alternation is
                        // kept, advance patternStart by the two dropped widths, and continue with
                        // the new element in counter 2.
                        patternStart += counters[0] + counters[1];
                        counters[0] = counters[2];
                        counters[1] = counters[3];
                        counters[2] = 0;
                        counters[3] = 0;
                        counterPosition--;
                    } else {
                        counterPosition++;
                    }
                    counters[counterPosition] = 1;
                    isWhite = !isWhite;
                }
            }
            // Reaching the row end without a decodable pattern throws, and the catch below turns
            // that into null.
            throw NotFoundException.getNotFoundInstance();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public final void reset() {
        this.leftPairs.clear();
        this.rightPairs.clear();
    }

    @Override
    public final ScanResult decodeRow(int rowNumber, BitRow row, Map map) throws NotFoundException {
        // Each call adds at most one pair to each list, so a symbol is reported only after enough
        // rows have repeated both halves.
        keySet leftPair = findPairs(row, false, rowNumber, map);
        addOrIncrement(this.leftPairs, leftPair);
        row.reverse();
        keySet rightPair = findPairs(row, true, rowNumber, map);
        addOrIncrement(this.rightPairs, rightPair);
        // Reversing again restores the caller's row.
        row.reverse();
        for (keySet left : (List<keySet>) this.leftPairs) {
            // Only pairs seen in at least two rows are combined; every left-right combination is
            // tried, and the first one that passes wins.
            if (left.valueOf > 1) {
                for (keySet right : (List<keySet>) this.rightPairs) {
                    if (right.valueOf > 1) {
                        int leftChecksum = left.values;
                        int rightChecksum = right.values;
                        // The expected check is left finder value * 9 + right finder value, less
                        // one above 72 and less one above 8; e.g. values 8 and 1 give 73, then 72,
                        // then 71.
                        int checkValue = (left.finderPattern.value * 9) + right.finderPattern.value;
                        if (checkValue > 72) {
                            checkValue--;
                        }
                        if (checkValue > 8) {
                            checkValue--;
                        }
                        // the pair checksum has to match the finder pattern values
                        if ((leftChecksum + (rightChecksum * 16)) % 79 == checkValue) {
                            // The left value is scaled by 4537077 and the right value added, then
                            // the result is left-padded with zeros to 13 digits.
                            String symbolValue = String.valueOf((left.getCharacterSetECIByName * 4537077L) + right.getCharacterSetECIByName);
                            StringBuilder sb = new StringBuilder(14);
                            for (int length = 13 - symbolValue.length(); length > 0; length--) {
                                sb.append('0');
                            }
                            sb.append(symbolValue);
                            int checkDigit = 0;
                            // Digits at even positions weigh 3 and odd ones 1, and the check digit
                            // brings the total up to a multiple of 10; e.g. twelve zeros then 1
                            // give total 3 and check digit 7, so the text is 00000000000017.
                            for (int i = 0; i < 13; i++) {
                                int digit = sb.charAt(i) - '0';
                                checkDigit += (i & 1) == 0 ? digit * 3 : digit;
                            }
                            checkDigit = 10 - (checkDigit % 10);
                            if (checkDigit == 10) {
                                checkDigit = 0;
                            }
                            sb.append(checkDigit);
                            FileLogStore[] leftPoints = left.finderPattern.values;
                            FileLogStore[] rightPoints = right.finderPattern.values;
                            // The result carries the two stored points of each pair's finder
                            // pattern, left pair first.
                            return new ScanResult(sb.toString(), null, new FileLogStore[]{leftPoints[0], leftPoints[1], rightPoints[0], rightPoints[1]}, BarcodeFormat.RSS_14);
                        }
                    }
                }
            }
        }
        // No combination matched yet; the stored pairs remain for later rows.
        throw NotFoundException.getNotFoundInstance();
    }

    static {
        // Unset int array slots are 0, so evenOffsets is {0, 161, 961, 2015, 2715} and oddOffsets
        // is {0, 336, 1036, 1516}.
        int[] iArr = new int[5];
        iArr[1] = 161;
        iArr[2] = 961;
        iArr[3] = 2015;
        iArr[4] = 2715;
        evenOffsets = iArr;
        int[] iArr2 = new int[4];
        iArr2[1] = 336;
        iArr2[2] = 1036;
        iArr2[3] = 1516;
        oddOffsets = iArr2;
        oddTotals = new int[]{4, 20, 48, 81};
        oddWidths = new int[]{8, 6, 4, 3, 1};
        evenTotals = new int[]{1, 10, 34, 70, 126};
        evenWidths = new int[]{2, 4, 6, 8};
        finderPatterns = new int[][]{new int[]{3, 8, 2, 1}, new int[]{3, 5, 5, 1}, new int[]{3, 3, 7, 1}, new int[]{3, 1, 9, 1}, new int[]{2, 7, 4, 1}, new int[]{2, 5, 6, 1}, new int[]{2, 3, 8, 1}, new int[]{1, 5, 7, 1}, new int[]{1, 3, 9, 1}};
    }
}
