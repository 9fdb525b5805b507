/*
 * Decodes the supplemental 2- or 5-digit add-on that follows a UPC/EAN code on one scanned row.
 * After the add-on start guard is found, a five-digit decode is tried first using the getString
 * decoder's buffers. If that raises a ReaderException, the row is decoded again as two digits
 * using the getText decoder's buffers. Both paths read each digit with UpcEanReader.decodeDigit,
 * collect the digit parities into a bit pattern, check that pattern, and return a ScanResult with
 * metadata: a price for five digits, or an issue number for two.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.NotFoundException;
import com.fenvedex.barcode.ReaderException;
import com.fenvedex.barcode.ResultMetadataType;
import hooks.android.StringTable;

import app.BitRow;
import app.UpcEanReader;

import java.util.EnumMap;
import java.util.Map;

public final class getRating {
    /**
     * Bar-space widths of the add-on start guard.
     */
    private static final int[] extensionStartPattern = {1, 1, 2};
    /**
     * Each decoder owns a reusable digit buffer and counter array, so decode is not reentrant on
     * one instance.
     */
    private final getText textDecoder = new getText();
    private final getString stringDecoder = new getString();

    public getRating() {
    }

    public final ScanResult decode(int rowNumber, BitRow row, int rowOffset) throws NotFoundException {
        // Runs outside the try block, so a missing start guard propagates straight to the caller
        // without the two-digit fallback.
        int[] extensionStartRange = UpcEanReader.findGuardPattern(row, rowOffset, false, extensionStartPattern);
        try {
            // Five-digit extension
            getString decoder = this.stringDecoder;
            StringBuilder digits = decoder.getCharacterSetECIByName;
            // Cleared on every call because the buffer is shared between calls.
            digits.setLength(0);
            int[] counters = decoder.counters;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            // Decoding starts right after the guard, at the end position it returned.
            int end = row.size;
            int offset = extensionStartRange[1];
            int parityPattern = 0;
            // The loop may end early if the row runs out, which the length check below catches.
            for (int x = 0; x < 5 && offset < end; x++) {
                int bestMatch = UpcEanReader.decodeDigit(row, counters, offset,
                        UpcEanReader.lAndGPatterns);
                // A match index of 10 or more is the G-parity form of digit index % 10, so only
                // the remainder is the digit.
                digits.append((char) ('0' + bestMatch % 10));
                // The counters now hold the widths of the decoded digit, so adding them up moves
                // the offset past it.
                for (int counter : counters) {
                    offset += counter;
                }
                if (bestMatch >= 10) {
                    // The first digit sets bit 4 and the fifth sets bit 0. For example, G, L, G,
                    // L, L gives 10100 in binary.
                    parityPattern |= 1 << (4 - x);
                }
                if (x != 4) {
                    // Skips the separator between digits: finds the next bar, then the space after
                    // it.
                    offset = row.nextUnset(row.nextSet(offset));
                }
            }
            if (digits.length() != 5) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The parity pattern encodes a check digit. The loop searches the getString.values
            // table for the index whose entry matches the pattern.
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                if (parityPattern == getString.values[checkDigit]) {
                    String text = digits.toString();
                    int length = text.length();
                    int sum = 0;
                    // Digits at odd indices from the right are weighted by 3. For "12345": (4 + 2)
                    // * 3 = 18, plus 5 + 3 + 1 = 27, and 27 * 3 % 10 = 1, so only the table entry
                    // at index 1 is accepted.
                    for (int i = length - 2; i >= 0; i -= 2) {
                        sum += text.charAt(i) - '0';
                    }
                    sum *= 3;
                    for (int i = length - 1; i >= 0; i -= 2) {
                        sum += text.charAt(i) - '0';
                    }
                    if (sum * 3 % 10 != checkDigit) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    Map<ResultMetadataType, Object> metadata = null;
                    // Always true here, since the length was checked to be 5 above.
                    if (text.length() == 5) {
                        char first = text.charAt(0);
                        String price;
                        priceBlock:
                        {
                            String currency;
                            // The first digit selects the currency prefix from the string table.
                            if (first == '0') {
                                currency = StringTable.get(16940);
                            } else if (first == '5') {
                                currency = StringTable.get(16939);
                            } else {
                                currency = StringTable.get(16933);
                                if (first == '9') {
                                    // Some fixed codes that start with 9 map to a fixed price
                                    // text, or to no price at all, and skip the arithmetic below.
                                    if (StringTable.get(16934).equals(text)) {
                                        price = null;
                                        break priceBlock;
                                    }
                                    if (StringTable.get(16935).equals(text)) {
                                        price = StringTable.get(16936);
                                        break priceBlock;
                                    }
                                    if (StringTable.get(16937).equals(text)) {
                                        price = StringTable.get(16938);
                                        break priceBlock;
                                    }
                                }
                            }
                            // The last four digits give the amount in hundredths. For "51234":
                            // 1234 gives 12 units and 34 hundredths, so the price is the '5'
                            // prefix followed by 12.34.
                            int rawAmount = Integer.parseInt(text.substring(1));
                            int units = rawAmount / 100;
                            int hundredths = rawAmount % 100;
                            // Hundredths below 10 get a table string in front so that the fraction
                            // keeps two characters.
                            String hundredthsText = hundredths < 10 ? StringTable.get(16941) + hundredths
                                    : String.valueOf(hundredths);
                            price = currency + units + '.' + hundredthsText;
                        }
                        // A null price leaves metadata null, so no suggested price is attached.
                        if (price != null) {
                            metadata = new EnumMap<>(ResultMetadataType.class);
                            metadata.put(ResultMetadataType.SUGGESTED_PRICE, price);
                        }
                    }
                    // The result points are the middle of the start guard and the end of the last
                    // digit, both on the scanned row.
                    float centerX = (extensionStartRange[0] + extensionStartRange[1]) / 2.0F;
                    float y = rowNumber;
                    FileLogStore[] points = {new FileLogStore(centerX, y), new FileLogStore(offset, y)};
                    ScanResult result = new ScanResult(text, null, points,
                            BarcodeFormat.UPC_EAN_EXTENSION);
                    // Merges into any metadata the ScanResult constructor may have set up instead
                    // of replacing it.
                    if (metadata != null) {
                        if (result.metadata == null) {
                            result.metadata = metadata;
                        } else {
                            result.metadata.putAll(metadata);
                        }
                    }
                    return result;
                }
            }
            // No check digit matched the parity pattern.
            throw NotFoundException.getNotFoundInstance();
        } catch (ReaderException e) {
            // Two-digit extension
            getText decoder = this.textDecoder;
            // The two-digit decode restarts from the guard end with the second decoder's buffers,
            // cleared in the same way.
            StringBuilder digits = decoder.getCharacterSetECIByName;
            digits.setLength(0);
            int[] counters = decoder.valueOf;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            int end = row.size;
            int offset = extensionStartRange[1];
            int parityPattern = 0;
            for (int x = 0; x < 2 && offset < end; x++) {
                int bestMatch = UpcEanReader.decodeDigit(row, counters, offset,
                        UpcEanReader.lAndGPatterns);
                digits.append((char) ('0' + bestMatch % 10));
                for (int counter : counters) {
                    offset += counter;
                }
                if (bestMatch >= 10) {
                    // The first digit sets bit 1 and the second sets bit 0.
                    parityPattern |= 1 << (1 - x);
                }
                if (x != 1) {
                    offset = row.nextUnset(row.nextSet(offset));
                }
            }
            if (digits.length() != 2) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The two-digit value mod 4 has to equal the parity pattern. For "34": 34 % 4 = 2,
            // binary 10, so the first digit must be G and the second L.
            if (Integer.parseInt(digits.toString()) % 4 != parityPattern) {
                throw NotFoundException.getNotFoundInstance();
            }
            String text = digits.toString();
            Map<ResultMetadataType, Object> metadata = null;
            // Always true after the length check; the issue number is stored as an Integer, so
            // leading zeros are dropped.
            if (text.length() == 2) {
                metadata = new EnumMap<>(ResultMetadataType.class);
                metadata.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(text));
            }
            // Same result points as in the five-digit case.
            float centerX = (extensionStartRange[0] + extensionStartRange[1]) / 2.0F;
            float y = rowNumber;
            FileLogStore[] points = {new FileLogStore(centerX, y), new FileLogStore(offset, y)};
            ScanResult result = new ScanResult(text, null, points,
                    BarcodeFormat.UPC_EAN_EXTENSION);
            if (metadata != null) {
                if (result.metadata == null) {
                    result.metadata = metadata;
                } else {
                    result.metadata.putAll(metadata);
                }
            }
            return result;
        }
    }
}
