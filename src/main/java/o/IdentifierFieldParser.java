/*
 * Turns a string of concatenated identifier-plus-data fields into text where each field is
 * rendered as a table prefix string, the identifier, ')' and the field data. decode matches the
 * leading characters against the tables, trying two characters, then three, then four. The
 * matching row picks fixed or variable length, and decodeFixedLength or decodeVariableLength cuts
 * out one field and calls decode on the rest. The recursion ends when the remaining string is
 * empty, and any unmatched or too-short input throws NotFoundException.
 */
package o;

import com.fenvedex.barcode.NotFoundException;

import hooks.android.StringTable;

final class IdentifierFieldParser {
    /**
     * Marks a table row as variable length; it is compared by identity, so only this object
     * counts.
     */
    private static final Object SENTINEL = new Object();
    /**
     * Each row is either {identifier, fixed data length} or {identifier, SENTINEL, maximum data
     * length}; decode reads entry[1] to tell the two apart.
     */
    private static final Object[][] TWO_DIGIT_AIS = {{StringTable.get(27996), 18}, {StringTable.get(27997), 14}, {StringTable.get(27998), 14}, {StringTable.get(27999), SENTINEL, 20}, {StringTable.get(28000), 6}, {StringTable.get(28001), 6}, {StringTable.get(28002), 6}, {StringTable.get(28003), 6}, {StringTable.get(28004), 6}, {StringTable.get(28005), 2}, {StringTable.get(28006), SENTINEL, 20}, {StringTable.get(28007), SENTINEL, 29}, {StringTable.get(28008), SENTINEL, 8}, {StringTable.get(28009), SENTINEL, 8}, {StringTable.get(28010), SENTINEL, 30}, {StringTable.get(28011), SENTINEL, 30}, {StringTable.get(28012), SENTINEL, 30}, {StringTable.get(28013), SENTINEL, 30}, {StringTable.get(28014), SENTINEL, 30}, {StringTable.get(28015), SENTINEL, 30}, {StringTable.get(28016), SENTINEL, 30}, {StringTable.get(28017), SENTINEL, 30}, {StringTable.get(28018), SENTINEL, 30}, {StringTable.get(28019), SENTINEL, 30}};
    private static final Object[][] THREE_DIGIT_AIS = {{StringTable.get(28020), SENTINEL, 30}, {StringTable.get(28021), SENTINEL, 30}, {StringTable.get(28022), SENTINEL, 6}, {StringTable.get(28023), SENTINEL, 30}, {StringTable.get(28024), SENTINEL, 30}, {StringTable.get(28025), SENTINEL, 17}, {StringTable.get(28026), SENTINEL, 20}, {StringTable.get(28027), SENTINEL, 30}, {StringTable.get(28028), SENTINEL, 30}, {StringTable.get(28029), 17}, {StringTable.get(28030), SENTINEL, 30}, {StringTable.get(28031), 13}, {StringTable.get(28032), 13}, {StringTable.get(28033), 13}, {StringTable.get(28034), 13}, {StringTable.get(28035), 13}, {StringTable.get(28036), SENTINEL, 20}, {StringTable.get(28037), SENTINEL, 15}, {StringTable.get(28038), 3}, {StringTable.get(28039), SENTINEL, 15}, {StringTable.get(28040), 3}, {StringTable.get(28041), 3}, {StringTable.get(28042), 3}};
    /**
     * Rows here are matched on three characters like THREE_DIGIT_AIS but decoded with a prefix of
     * four, so the character after the match becomes part of the identifier shown in the output.
     */
    private static final Object[][] THREE_DIGIT_FIXED_AIS = {{StringTable.get(28043), 6}, {StringTable.get(28044), 6}, {StringTable.get(28045), 6}, {StringTable.get(28046), 6}, {StringTable.get(28047), 6}, {StringTable.get(28048), 6}, {StringTable.get(28049), 6}, {StringTable.get(28050), 6}, {StringTable.get(28051), 6}, {StringTable.get(28052), 6}, {StringTable.get(28053), 6}, {StringTable.get(28054), 6}, {StringTable.get(28055), 6}, {StringTable.get(28056), 6}, {StringTable.get(28057), 6}, {StringTable.get(28058), 6}, {StringTable.get(28059), 6}, {StringTable.get(28060), 6}, {StringTable.get(28061), 6}, {StringTable.get(28062), 6}, {StringTable.get(28063), 6}, {StringTable.get(28064), 6}, {StringTable.get(28065), 6}, {StringTable.get(28066), 6}, {StringTable.get(28067), 6}, {StringTable.get(28068), 6}, {StringTable.get(28069), 6}, {StringTable.get(28070), 6}, {StringTable.get(28071), 6}, {StringTable.get(28072), 6}, {StringTable.get(28073), 6}, {StringTable.get(28074), 6}, {StringTable.get(28075), 6}, {StringTable.get(28076), 6}, {StringTable.get(28077), 6}, {StringTable.get(28078), 6}, {StringTable.get(28079), 6}, {StringTable.get(28080), 6}, {StringTable.get(28081), 6}, {StringTable.get(28082), 6}, {StringTable.get(28083), 6}, {StringTable.get(28084), 6}, {StringTable.get(28085), 6}, {StringTable.get(28086), 6}, {StringTable.get(28087), 6}, {StringTable.get(28088), 6}, {StringTable.get(28089), 6}, {StringTable.get(28090), 6}, {StringTable.get(28091), 6}, {StringTable.get(28092), 6}, {StringTable.get(28093), 6}, {StringTable.get(28094), 6}, {StringTable.get(28095), SENTINEL, 15}, {StringTable.get(28096), SENTINEL, 18}, {StringTable.get(28097), SENTINEL, 15}, {StringTable.get(28098), SENTINEL, 18}, {StringTable.get(28099), SENTINEL, 30}};
    private static final Object[][] FOUR_DIGIT_AIS = {{StringTable.get(28100), 13}, {StringTable.get(28101), SENTINEL, 30}, {StringTable.get(28102), 10}, {StringTable.get(28103), 14}, {StringTable.get(28104), SENTINEL, 20}, {StringTable.get(28105), SENTINEL, 30}, {StringTable.get(28106), SENTINEL, 30}, {StringTable.get(28107), 6}, {StringTable.get(28108), 18}, {StringTable.get(28109), SENTINEL, 30}, {StringTable.get(28110), SENTINEL, 12}, {StringTable.get(28111), 18}, {StringTable.get(28112), SENTINEL, 25}, {StringTable.get(28113), 6}, {StringTable.get(28114), 10}, {StringTable.get(28115), 2}, {StringTable.get(28116), SENTINEL, 30}};

    /**
     * Takes up to maxFieldLength characters after the prefix and stops early at the end of data,
     * so a variable field never fails for being short, even when it is empty.
     */
    private static String decodeVariableLength(int prefixLength, int maxFieldLength, String data) throws NotFoundException {
        if (data.length() < prefixLength) {
            throw NotFoundException.getNotFoundInstance();
        }
        String prefix = data.substring(0, prefixLength);
        // Example: prefixLength 2, maxFieldLength 20 and 30 characters of data give end 22, a
        // 20-character field and 8 characters left to decode. With 10 characters, end is 10, the
        // field has 8 characters and nothing remains.
        int end = data.length() < prefixLength + maxFieldLength ? data.length() : prefixLength + maxFieldLength;
        String field = data.substring(prefixLength, end);
        String remaining = data.substring(end);
        String result = StringTable.get(28117) + prefix + ')' + field;
        // An empty remainder makes decode return null, so only this field's text is returned.
        String rest = IdentifierFieldParser.decode(remaining);
        if (rest == null) {
            return result;
        }
        return result + rest;
    }

    // Looks up the leading identifier in the tables and decodes the remainder recursively.
    static String decode(String data) throws NotFoundException {
        int index;
        Object[] entry;
        int count = data.length();
        // Empty input ends the recursion, and both field decoders treat null as no further fields.
        if (count == 0) {
            return null;
        }
        // A single leftover character cannot hold any identifier.
        if (count < 2) {
            throw NotFoundException.getNotFoundInstance();
        }
        String twoDigits = data.substring(0, 2);
        Object[][] table = TWO_DIGIT_AIS;
        count = table.length;
        for (index = 0; index < count; ++index) {
            entry = table[index];
            if (!entry[0].equals(twoDigits)) continue;
            if (entry[1] == SENTINEL) {
                return IdentifierFieldParser.decodeVariableLength(2, (Integer)entry[2], data);
            }
            return IdentifierFieldParser.decodeFixedLength(2, (Integer)entry[1], data);
        }
        // Reached only when no two-character row matched; three characters are needed for the next
        // tables.
        if (data.length() < 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        String threeDigits = data.substring(0, 3);
        table = THREE_DIGIT_AIS;
        count = table.length;
        for (index = 0; index < count; ++index) {
            entry = table[index];
            if (!entry[0].equals(threeDigits)) continue;
            if (entry[1] == SENTINEL) {
                return IdentifierFieldParser.decodeVariableLength(3, (Integer)entry[2], data);
            }
            return IdentifierFieldParser.decodeFixedLength(3, (Integer)entry[1], data);
        }
        // Example: with 10 characters of data whose first three match a fixed row of length 6, the
        // prefix takes four characters and the field the next six, leaving nothing.
        table = THREE_DIGIT_FIXED_AIS;
        count = table.length;
        for (index = 0; index < count; ++index) {
            entry = table[index];
            if (!entry[0].equals(threeDigits)) continue;
            if (entry[1] == SENTINEL) {
                return IdentifierFieldParser.decodeVariableLength(4, (Integer)entry[2], data);
            }
            return IdentifierFieldParser.decodeFixedLength(4, (Integer)entry[1], data);
        }
        // Four characters are needed only once no row has matched on two or three.
        if (data.length() < 4) {
            throw NotFoundException.getNotFoundInstance();
        }
        String fourDigits = data.substring(0, 4);
        table = FOUR_DIGIT_AIS;
        count = table.length;
        for (index = 0; index < count; ++index) {
            entry = table[index];
            if (!entry[0].equals(fourDigits)) continue;
            if (entry[1] == SENTINEL) {
                return IdentifierFieldParser.decodeVariableLength(4, (Integer)entry[2], data);
            }
            return IdentifierFieldParser.decodeFixedLength(4, (Integer)entry[1], data);
        }
        // No table matched the leading characters.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Unlike the variable case, the full field must be present; a shorter string throws
     * NotFoundException rather than returning a partial field.
     */
    private static String decodeFixedLength(int prefixLength, int fieldLength, String data) throws NotFoundException {
        if (data.length() < prefixLength) {
            throw NotFoundException.getNotFoundInstance();
        }
        String prefix = data.substring(0, prefixLength);
        // Example: prefixLength 2 and fieldLength 14 need at least 16 characters; 15 characters
        // throw, while 16 yield a 14-character field and an empty remainder.
        if (data.length() < prefixLength + fieldLength) {
            throw NotFoundException.getNotFoundInstance();
        }
        String field = data.substring(prefixLength, prefixLength + fieldLength);
        // Each call consumes at least the prefix of two or more characters, so the recursion depth
        // is bounded by the input length.
        String remaining = data.substring(prefixLength + fieldLength);
        String result = StringTable.get(28118) + prefix + ')' + field;
        String rest = IdentifierFieldParser.decode(remaining);
        if (rest == null) {
            return result;
        }
        return result + rest;
    }
}
