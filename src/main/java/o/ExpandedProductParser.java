/*
 * Parses the text of an RSS_EXPANDED scan result into named fields. The text is read as a run of
 * keys, each written as digits in parentheses and followed by its value up to the next
 * parenthesised key. readKeyAt both reads the key at the cursor and decides, inside a value,
 * whether a '(' starts a new key. Known keys fill fixed slots or the measure and amount slots, and
 * any other key goes into a map; all of it is returned as an asInterface. A null result means the
 * scan has another format or the text is malformed.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;

import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public final class ExpandedProductParser extends read {
    @Override
    public final values parseWith(ScanResult barcodeValue) {
        // Only RSS_EXPANDED results are parsed; for any other format this parser returns null.
        if (barcodeValue.format != BarcodeFormat.RSS_EXPANDED) {
            return null;
        }
        String extractedNumber = barcodeValue.text;
        // If the text starts with that table string, exactly one leading character is removed.
        if (extractedNumber.startsWith(StringTable.get(7056))) {
            extractedNumber = extractedNumber.substring(1);
        }
        if (extractedNumber == null) {
            return null;
        }
        // Keys with no dedicated slot are collected here, key to value; a repeated key keeps its
        // last value, as the slots below do.
        Map<String, String> map = new HashMap<>();
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        String fourthValue = null;
        String fifthValue = null;
        String sixthValue = null;
        String measure = null;
        String measureType = null;
        String measureSuffix = null;
        String amount = null;
        String amountSuffix = null;
        String amountPrefix = null;
        // Cursor into extractedNumber; each pass of the outer loop moves it past one key, that
        // key's two parentheses and its value.
        int i = 0;
        while (i < extractedNumber.length()) {
            String aiCode = readKeyAt(i, extractedNumber);
            // Text that does not start with '(' and digits at the cursor is malformed, so the
            // whole parse fails rather than skipping ahead.
            if (aiCode == null) {
                return null;
            }
            // Skips the key digits plus '(' and ')'. For (01)12345(10)AB, key 01 moves i from 0 to
            // 4, value 12345 moves it to 9, key 10 moves it to 13 and AB ends it at 15.
            i += aiCode.length() + 2;
            // This check is needed when a key is never closed: for the text (01 the key is 01, i
            // becomes 4 and exceeds the length of 3, so the parse fails before the substring call.
            if (i > extractedNumber.length()) {
                return null;
            }
            StringBuilder value = new StringBuilder();
            String substring = extractedNumber.substring(i);
            int idx = 0;
            // Collects the value up to the next '(' that opens a digit key; a '(' followed by
            // anything else, as in (A, is kept as a literal character of the value.
            while (idx < substring.length()) {
                char ch = substring.charAt(idx);
                if (ch == '(') {
                    String potentialAIKey = readKeyAt(idx, substring);
                    if (potentialAIKey != null) {
                        break;
                    }
                    value.append('(');
                } else {
                    value.append(ch);
                }
                idx++;
            }
            String fieldValue = value.toString();
            // Advances by the value length, which equals the characters consumed because each one
            // was appended once.
            i += fieldValue.length();
            // Keys are compared as whole strings against table entries, and the first matching
            // branch wins.
            if (StringTable.get(7057).equals(aiCode)) {
                secondValue = fieldValue;
            } else if (StringTable.get(7058).equals(aiCode)) {
                firstValue = fieldValue;
            } else if (StringTable.get(7059).equals(aiCode)) {
                thirdValue = fieldValue;
            } else if (StringTable.get(7060).equals(aiCode)) {
                fourthValue = fieldValue;
            } else if (StringTable.get(7061).equals(aiCode)) {
                // recognised, but its value is not stored
            } else if (StringTable.get(7062).equals(aiCode)) {
                fifthValue = fieldValue;
            } else if (StringTable.get(7063).equals(aiCode)) {
                sixthValue = fieldValue;
            } else if (StringTable.get(7064).equals(aiCode) || StringTable.get(7065).equals(aiCode)
                    || StringTable.get(7066).equals(aiCode)
                    || StringTable.get(7067).equals(aiCode)
                    || StringTable.get(7068).equals(aiCode)
                    || StringTable.get(7069).equals(aiCode)
                    || StringTable.get(7070).equals(aiCode)
                    || StringTable.get(7071).equals(aiCode)
                    || StringTable.get(7072).equals(aiCode)
                    || StringTable.get(7073).equals(aiCode)) {
                // All measure keys share one value slot: measureSuffix keeps the key from its
                // fourth character on, which for a four-character key is its last character, and
                // measureType records which group of keys matched.
                measureSuffix = aiCode.substring(3);
                measureType = StringTable.get(7093);
                measure = fieldValue;
            } else if (StringTable.get(7074).equals(aiCode) || StringTable.get(7075).equals(aiCode)
                    || StringTable.get(7076).equals(aiCode)
                    || StringTable.get(7077).equals(aiCode)
                    || StringTable.get(7078).equals(aiCode)
                    || StringTable.get(7079).equals(aiCode)
                    || StringTable.get(7080).equals(aiCode)
                    || StringTable.get(7081).equals(aiCode)
                    || StringTable.get(7082).equals(aiCode)
                    || StringTable.get(7083).equals(aiCode)) {
                measureSuffix = aiCode.substring(3);
                measureType = StringTable.get(7092);
                measure = fieldValue;
            } else if (StringTable.get(7084).equals(aiCode) || StringTable.get(7085).equals(aiCode)
                    || StringTable.get(7086).equals(aiCode)
                    || StringTable.get(7087).equals(aiCode)) {
                // amountSuffix is taken from the key the same way as measureSuffix.
                amountSuffix = aiCode.substring(3);
                amount = fieldValue;
            } else if (StringTable.get(7088).equals(aiCode) || StringTable.get(7089).equals(aiCode)
                    || StringTable.get(7090).equals(aiCode)
                    || StringTable.get(7091).equals(aiCode)) {
                // This group needs a three-character prefix plus at least one more character; a
                // shorter value makes the whole parse fail.
                if (fieldValue.length() < 4) {
                    return null;
                }
                // Splits the value: for 978123 the prefix is 978 and the amount is 123.
                amount = fieldValue.substring(3);
                amountPrefix = fieldValue.substring(0, 3);
                amountSuffix = aiCode.substring(3);
            } else {
                map.put(aiCode, fieldValue);
            }
        }
        // Slots whose key never appeared stay null; an empty text skips the loop and yields all
        // nulls and an empty map.
        return new asInterface(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, measure,
                measureType, measureSuffix, amount, amountSuffix, amountPrefix, map);
    }

    /**
     * Returns the digits between the '(' at start and the next ')', or null if start is not '(' or
     * a non-digit comes first. With no closing ')' it returns every digit to the end of the text,
     * and () gives an empty key. start must be a valid index.
     */
    private static String readKeyAt(int start, String value) {
        StringBuilder key = new StringBuilder();
        if (value.charAt(start) != '(') {
            return null;
        }
        String remaining = value.substring(start + 1);
        for (int idx = 0; idx < remaining.length(); idx++) {
            char ch = remaining.charAt(idx);
            if (ch == ')') {
                break;
            }
            if (ch < '0' || ch > '9') {
                return null;
            }
            key.append(ch);
        }
        return key.toString();
    }
}
