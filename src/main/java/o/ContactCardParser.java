/*
 * Parses scanned contact text into a ContactResult. It drops one leading character when the text
 * starts with one stored prefix, then requires a second prefix. Each field is pulled by its key
 * with splitValues (all matches) or splitFirst (first match), each ending at ';'. The method
 * returns null when the required prefix is absent or splitValues finds no name.
 */
package o;

import hooks.android.StringTable;

public final class ContactCardParser extends UrlParserBase {
    @Override
    public final values parseWith(ScanResult result) {
        String rawText = result.text;
        if (rawText.startsWith(StringTable.get(28886))) {
            // substring(1) removes exactly one character, whatever the length of the matched
            // prefix.
            rawText = rawText.substring(1);
        }
        if (!rawText.startsWith(StringTable.get(28887))) {
            return null;
        }
        String[] nameMatches = splitValues(StringTable.get(28888), rawText, ';', true);
        if (nameMatches == null) {
            return null;
        }
        String name = nameMatches[0];
        // 44 is ','; a name such as "B,A" becomes "A B", with the part before the first comma
        // moved to the end after a space.
        int indexOf = name.indexOf(44);
        if (indexOf >= 0) {
            // move the part before the comma to the end
            name = name.substring(indexOf + 1) + ' ' + name.substring(0, indexOf);
        }
        String secondField = splitFirst(StringTable.get(28889), rawText, ';', true);
        String thirdKey = StringTable.get(28890);
        String[] thirdMatches = splitValues(thirdKey, rawText, ';', true);
        String[] fourthMatches = splitValues(StringTable.get(28891), rawText, ';', true);
        // This is the only lookup that passes false as the last flag.
        String fifthField = splitFirst(StringTable.get(28892), rawText, ';', false);
        String sixthKey = StringTable.get(28893);
        String[] sixthMatches = splitValues(sixthKey, rawText, ';', true);
        String seventhField = splitFirst(StringTable.get(28894), rawText, ';', true);
        // A seventh field that fails isEightCharMatch is passed as null.
        String checkedSeventh = (seventhField == null || isEightCharMatch(seventhField)) ? seventhField : null;
        String eighthField = splitFirst(StringTable.get(28895), rawText, ';', true);
        // Only the first name match is kept, and the fifth and tenth constructor arguments are
        // always null here.
        return new ContactResult(name == null ? null : new String[]{name}, secondField, thirdMatches, fourthMatches, null, fifthField, sixthMatches, splitFirst(StringTable.get(28896), rawText, ';', true), checkedSeventh, null, eighthField);
    }
}
